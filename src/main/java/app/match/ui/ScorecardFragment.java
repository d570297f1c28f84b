/*
 * Builds the live-match scorecard screen: team score rows with logos, current and required run
 * rates, batsman and bowler tables, round coloured label badges and a commentary list.
 * onCreateView inflates the data-binding layout into binding, and every other method reaches its
 * views through that field, so onCreateView has to run first. onActivityCreated then sizes and
 * pads the fixed views once, scaling each measurement from a 720 by 1280 reference screen.
 * bindMatchState is the entry point for each data update; it calls bindMatchHeader, which uses
 * getInningsName, getPlayerImageUrl and createPlayerRow to fill the header area.
 */
package app.match.ui;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.ArrayList;

import adapter.CommentaryAdapter;
import app.ads.AdFragment;
import app.binding.LiveMatchBinding;
import app.binding.StatsRowBase;
import app.data.match.BaseInfo;
import app.data.match.Batsman;
import app.data.match.Bowler;
import app.data.match.Label;
import app.data.match.MatchData;
import app.data.match.MatchInfo;
import image.ImageLoader;
import com.elmetec.team.cricket.fantasy.R;

public class ScorecardFragment extends AdFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until the first bindMatchState call that has commentary items; after that the same
     * instance is reused and only its item list changes.
     */
    public CommentaryAdapter adapter;
    /**
     * Assigned in onCreateView; every other method dereferences it, so calling them before the
     * view exists throws a NullPointerException.
     */
    public LiveMatchBinding binding;

    public ScorecardFragment() {
        // Required empty public constructor
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates fragment_live through data binding without attaching it to the container, so
        // the fragment framework can attach the root returned below.
        binding = (LiveMatchBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        return binding.getRoot();
    }
    /**
     * Picks one of three screens: header plus commentary list, header plus a "commentary not
     * available" message, or a message alone when config has no scorecard rows. The outer try
     * prints any exception and skips the rest, so a failure part way, for example inside
     * bindMatchHeader, can leave some views updated and others unchanged.
     */
    public final void bindMatchState(MatchData matchData, ArrayList<MatchInfo> items, String message){
        try {
            binding.loadingBar.setVisibility(View.GONE);
            // With no scorecard rows in config, the header details and list are hidden and only a message
            // is shown. That message is teamOne, or the start time when teamOne is empty.
            if (config.scorecardItems.size() > 0) {
                bindMatchHeader(matchData);
                if(items.size()>0){
                    binding.itemList.setVisibility(View.VISIBLE);
                    binding.actionLayout.setVisibility(View.GONE);
                    // The adapter is built once. Later calls only swap its items and call notifyDataSetChanged(), so
                    // the NAME and NO values in its bundle always come from the first call's data.
                    if (adapter == null) {
                        Bundle bundle = new Bundle();
                        String installName = "";
                        // Joins the trimmed bowler text of every overs entry with underscores, for
                        // example " 1st Innings" and "2nd Innings " give "1st Innings_2nd
                        // Innings". An empty overs list leaves the name as "".
                        for (int i = 0; i < matchData.overs.size(); i++) {
                            String name = matchData.overs.get(i).bowler.trim();
                            if (i == 0) installName = name;
                            else installName += "_" + name;
                        }
                        bundle.putString("NAME", installName);
                        // Passes the match type to the adapter alongside the joined name, through
                        // the same bundle.
                        bundle.putInt("NO", matchData.matchType);
                        adapter = new CommentaryAdapter(getActivity(), items, message, bundle);
                        binding.itemList.setAdapter(adapter);
                    } else {
                        adapter.items = items;
                        adapter.notifyDataSetChanged();
                    }
                }
                else {
                    // Items list is empty while scorecard rows exist: the header is still bound
                    // above, but the list gives way to a fixed message and the banner.
                    config.scaleTextView(binding.actionText, 30);
                    binding.actionText.setText(getString(R.string.commentary_not_available));
                    binding.itemList.setVisibility(View.GONE);
                    binding.actionLayout.setVisibility(View.VISIBLE);
                    showBannerWithBackground(binding.rootFrame);
                }
            } else {
                config.scaleTextView(binding.actionText, 30);
                binding.iconImage.setVisibility(View.GONE);
                binding.detailsLayout.setVisibility(View.GONE);
                binding.itemList.setVisibility(View.GONE);
                binding.actionLayout.setVisibility(View.VISIBLE);

                // Inner try, so a failure while reading teamOne or formatting the start time is
                // printed and the banner below is still shown.
                try {
                    if (matchData.teamOne.equals("")) {
                        binding.actionText.setText(getString(R.string.match_starts_at)+" : "+config.formatMatchTime(getActivity(), config.matchParser.startTime));
                    } else binding.actionText.setText(""+matchData.teamOne);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showBannerWithBackground(binding.rootFrame);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * With an empty teamOne the details and icon are hidden and the method returns at once, so run
     * rates, player tables, labels and footer keep whatever they showed before.
     */
    public final void bindMatchHeader(MatchData matchData){
        if(matchData.teamOne.equals("")){
            binding.detailsLayout.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.GONE);
            return;
        }
        binding.subtitleText.setText(matchData.teamOne);
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.iconImage.setVisibility(View.VISIBLE);
        // Each overs entry is treated as one innings: runs is compared to team ids and wicket is
        // the score text. Only sizes 1 to 4 are handled; 0 or more than 4 leaves the score texts
        // and images as they were. The top row always takes its name and logo from entry 0, and
        // the bottom row from entry 1.
        if(matchData.overs.size()>0){
            if(matchData.overs.size()==1){
                binding.endText.setText(""+getInningsName(matchData, 0));
                binding.startText.setText(""+matchData.overs.get(0).wicket+"");
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 0), binding.badgeImage);
                binding.bottomLayout.setVisibility(View.GONE);
            } else if(matchData.overs.size()==2){
                binding.endText.setText(""+getInningsName(matchData, 0));
                binding.startText.setText(""+matchData.overs.get(0).wicket+"");
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 0), binding.badgeImage);
                binding.captionText.setText(""+getInningsName(matchData, 1));
                binding.hintText.setText(""+matchData.overs.get(1).wicket+"");
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 1), binding.arrowImage);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }  else if(matchData.overs.size()==3){
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.endText.setText(""+getInningsName(matchData, 0));
                binding.captionText.setText(""+getInningsName(matchData, 1));
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 0), binding.badgeImage);
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 1), binding.arrowImage);
                // Three innings: the third score joins the row of the team whose runs value it
                // matches. With runs 10, 20, 10 the top shows "s0 & s2" and the bottom "s1"; with
                // 10, 20, 20 the top shows "s0" and the bottom "s1 & s2".
                if(matchData.overs.get(0).runs==matchData.overs.get(2).runs) {
                    binding.startText.setText("" + matchData.overs.get(0).wicket + " & " + matchData.overs.get(2).wicket+"");
                    binding.hintText.setText("" + matchData.overs.get(1).wicket + "");
                }else{
                    binding.startText.setText(""+matchData.overs.get(0).wicket+"");
                    binding.hintText.setText("" + matchData.overs.get(1).wicket + " & "+matchData.overs.get(2).wicket+"");
                }
            }
            else if(matchData.overs.size()==4){
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.endText.setText(""+getInningsName(matchData, 0));
                binding.captionText.setText(""+getInningsName(matchData, 1));
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 0), binding.badgeImage);
                ImageLoader.getInstance().load(getActivity(), getPlayerImageUrl(matchData, 1), binding.arrowImage);
                // Four innings: if entries 0 and 2 share a runs value, the top shows 0 and 2 and
                // the bottom 1 and 3; otherwise the top shows 0 and 3 and the bottom 1 and 2.
                if(matchData.overs.get(0).runs==matchData.overs.get(2).runs) {
                    binding.startText.setText("" + matchData.overs.get(0).wicket + " & " + matchData.overs.get(2).wicket+"");
                    binding.hintText.setText("" + matchData.overs.get(1).wicket + " & "+matchData.overs.get(3).wicket+"");
                }
                else{
                    binding.startText.setText(""+matchData.overs.get(0).wicket+" & "+matchData.overs.get(3).wicket+"");
                    binding.hintText.setText("" + matchData.overs.get(1).wicket + " & "+matchData.overs.get(2).wicket+"");
                }

            }
        }

        // Both rate texts start hidden, so each becomes visible only when its value passes the
        // checks below.
        binding.emptyText.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        // A completed match shows only the status footer and returns, so run rates stay hidden and
        // the player tables and labels are not rebuilt. The footer is shown only when status is
        // non-null, and this method never hides it again.
        if(matchData.matchId.equals("Completed")){
            try {
                if (matchData.status != null) {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.valueText.setText(""+ matchData.status.message);
                    ImageLoader.getInstance().loadCircle(getActivity(), ""+matchData.status.imageUrl, binding.profileImage);
                    binding.footerLayout.setOnClickListener(new MatchDataClickListener(this, matchData));
                }
            }catch (Exception e){e.printStackTrace();}
            return;}
        // teamTwo is shown as the current rate and venueName as the required rate, and the second
        // appears only when the first does. Both skip empty values and the literal text "null".
        if(!matchData.teamTwo.equals("")&& !matchData.teamTwo.equals("null")){
            binding.nameText.setVisibility(View.VISIBLE);
            binding.nameText.setText("CRR: "+matchData.teamTwo);
            if(!matchData.venueName.equals("")&& !matchData.venueName.equals("null")){
                binding.emptyText.setVisibility(View.VISIBLE);
                binding.emptyText.setText("RRR: "+matchData.venueName);
            }
        }
        // Clears rows and badges from any earlier call so that repeated updates do not stack
        // duplicate views.
        binding.headerLayout.removeAllViews();
        binding.contentLayout.setVisibility(View.GONE);
        binding.summaryLayout.removeAllViews();
        // Layout order: a batsman header row, one row per batter, then a bowler header and row
        // only when header is non-null. Label badges are built only inside that bowler branch, so
        // no batters or no bowler means no badges.
        if(matchData.batters.size()>0) {
            binding.headerLayout.addView(createPlayerRow(true, true, null));
            for(int i=0;i<matchData.batters.size();i++){
                binding.headerLayout.addView(createPlayerRow(false, true, matchData.batters.get(i)));
            }
            if(matchData.header!=null) {
                binding.headerLayout.addView(createPlayerRow(true, false, null));
                binding.headerLayout.addView(createPlayerRow(false, false, matchData.header));
                if(matchData.labels.size()>0) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    config.scaleTextView(binding.summaryText, 25);
                    for (int i = 0; i < matchData.labels.size(); i++) {
                        ViewGroup group = binding.summaryLayout;
                        Label label = matchData.labels.get(i);
                        // round badge showing the label text in its own colours
                        TextView labelView = new TextView(getActivity());
                        // Badge size scales with screen width, for example 1080 * 50 / 720 = 75
                        // px, and the side margins are 1080 * 5 / 720 = 7 px after integer
                        // division.
                        int labelSize = config.screenWidth*50/720;
                        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(labelSize, labelSize);
                        labelParams.leftMargin = labelParams.rightMargin = config.screenWidth*5/720;
                        labelView.setLayoutParams(labelParams);
                        labelView.setGravity(Gravity.CENTER);
                        // label.name supplies the text colour and label.shortName the oval
                        // background colour. Color.parseColor throws on text it cannot parse; when
                        // this runs from bindMatchState, that catch stops the remaining badges.
                        labelView.setTextColor(Color.parseColor(label.name));
                        labelView.setText("" + label.code.toUpperCase());
                        config.scaleTextView(labelView, 20);
                        int backgroundColor = Color.parseColor(label.shortName);
                        GradientDrawable drawable = new GradientDrawable();
                        drawable.setShape(GradientDrawable.OVAL);
                        drawable.setCornerRadii(new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F});
                        drawable.setColor(backgroundColor);
                        labelView.setBackground(drawable);
                        group.addView(labelView);
                    }
                }
            }
        }
    }

    /**
     * Matches the innings' runs value against the local and visitor team ids and returns that
     * team's logo. When neither matches, it falls back to the local team's logo. index must be
     * below overs.size().
     */
    public final String getPlayerImageUrl(MatchData matchData, int index){
        if(matchData.overs.get(index).runs==config.matchParser.localTeam.id)
            return config.matchParser.localTeam.logo;
        else if(matchData.overs.get(index).runs==config.matchParser.visitorTeam.id)
            return config.matchParser.visitorTeam.logo;
        else return config.matchParser.localTeam.logo;
    }

    /**
     * Returns the matching team's short name. If neither team matches, it returns the innings'
     * bowler text with "Innings" and then "Inning" removed, for example "1st Innings" becomes "1st
     * ". Removing the longer word first keeps a stray "s" from being left behind.
     */
    public final String getInningsName(MatchData matchData, int index){
        if(matchData.overs.get(index).runs==config.matchParser.localTeam.id)
            return config.matchParser.localTeam.shortName;
        else if(matchData.overs.get(index).runs==config.matchParser.visitorTeam.id)
            return config.matchParser.visitorTeam.shortName;
        else return matchData.overs.get(index).bowler.replace("Innings", "").replace("Inning", "");
    }

    /**
     * Header rows ignore batter, and callers pass null for them. Data rows cast batter to Batsman
     * when isBatter is true and to Bowler otherwise, so passing the other type throws
     * ClassCastException.
     */
    public final View createPlayerRow(boolean isHeader, boolean isBatter, BaseInfo batter){
        StatsRowBase row = (StatsRowBase) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.list_player, null, false);
        if(isHeader){
            // Header height scales with screen height, for example 1920 * 55 / 1280 = 82 px.
            int height = config.screenHeight*55/1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            row.rowLayout.setLayoutParams(layoutParams);
            int padding = config.screenWidth*20/720;
            row.rowLayout.setPadding(padding, 0, padding, 0);
            int size = config.screenWidth*70/720;
            // One params object gives the five stat columns the same fixed width. rightText keeps
            // the params it was inflated with.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.leftText.setLayoutParams(params);
            row.valueText.setLayoutParams(params);
            row.titleText.setLayoutParams(params);
            row.subtitleText.setLayoutParams(params);
            row.centerText.setLayoutParams(params);
            row.rightText.setTextColor(getActivity().getColor(R.color.white));
            row.leftText.setTextColor(getActivity().getColor(R.color.white));
            row.valueText.setTextColor(getActivity().getColor(R.color.white));
            row.titleText.setTextColor(getActivity().getColor(R.color.white));
            row.subtitleText.setTextColor(getActivity().getColor(R.color.white));
            row.centerText.setTextColor(getActivity().getColor(R.color.white));
            config.scaleTextView(row.rightText, 20);
            config.scaleTextView(row.leftText, 20);
            config.scaleTextView(row.valueText, 20);
            config.scaleTextView(row.titleText, 20);
            config.scaleTextView(row.subtitleText, 20);
            config.scaleTextView(row.centerText, 20);
            if(isBatter){
                // The batting header uses a drawable background while the bowling header uses a
                // flat colour; the column titles follow R, B, 4s, 6s, SR or O, M, R, W, ER.
                row.rowLayout.setBackgroundResource(R.drawable.tool_5_top);
                row.rightText.setText("BATSMEN");
                row.leftText.setText("R");
                row.valueText.setText("B");
                row.titleText.setText("4s");
                row.subtitleText.setText("6s");
                row.centerText.setText("SR");
            }else{
                row.rowLayout.setBackgroundColor(getActivity().getColor(R.color.toolbar_color));
                row.rightText.setText("BOWLER");
                row.leftText.setText("O");
                row.valueText.setText("M");
                row.titleText.setText("R");
                row.subtitleText.setText("W");
                row.centerText.setText("ER");
            }
        }
        else{
            int height = config.screenHeight*50/1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            // Data rows set their fixed height on footerLayout, while header rows set it on
            // rowLayout.
            row.footerLayout.setLayoutParams(layoutParams);
            int padding = config.screenWidth*20/720;
            row.rowLayout.setPadding(padding, 0, padding, 0);
            int size = config.screenWidth*70/720;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, ViewGroup.LayoutParams.WRAP_CONTENT);
            row.leftText.setLayoutParams(params);
            row.valueText.setLayoutParams(params);
            row.titleText.setLayoutParams(params);
            row.subtitleText.setLayoutParams(params);
            row.centerText.setLayoutParams(params);
            if(isBatter){
                Batsman batter$ = (Batsman)batter;
                // The batter whose position is exactly "striker" gets a trailing " *" after the
                // name.
                if(batter$.position.equals("striker")){
                    row.rightText.setText(batter$.name+" *");
                }else{
                    row.rightText.setText(batter$.name);
                }
                row.leftText.setText(batter$.runs);
                row.valueText.setText(batter$.ballsFaced);
                row.titleText.setText(batter$.fours);
                row.subtitleText.setText(batter$.sixes);
                row.centerText.setText(batter$.strikeRate);
                // Tapping the name opens a handler built with this fragment and the row's player;
                // bowler rows do the same below.
                row.rightText.setOnClickListener(new BatsmanClickListener(this, batter$));
            }else{
                Bowler bowler$ = (Bowler)batter;
                row.rightText.setText(bowler$.name);
                row.leftText.setText(bowler$.overs);
                row.valueText.setText(bowler$.maidens);
                row.titleText.setText(bowler$.runsConceded);
                row.subtitleText.setText(bowler$.wickets);
                row.centerText.setText(bowler$.econ);
                row.rightText.setOnClickListener(new BowlerClickListener(this, bowler$));
            }
            // Data text is scaled to 23, slightly larger than the header text at 20.
            config.scaleTextView(row.rightText, 23);
            config.scaleTextView(row.leftText, 23);
            config.scaleTextView(row.valueText, 23);
            config.scaleTextView(row.titleText, 23);
            config.scaleTextView(row.subtitleText, 23);
            config.scaleTextView(row.centerText, 23);
        }
        return row.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so binding is set. All sizes here are computed once from the
        // screen size, with widths scaled from 720 and heights from 1280.
        super.onActivityCreated(savedInstanceState);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = layoutParams.rightMargin = config.screenWidth * 10 / 720;
        layoutParams.topMargin = layoutParams.bottomMargin = config.screenHeight * 15 / 1280;
        binding.detailsLayout.setLayoutParams(layoutParams);
        int padding = config.screenWidth * 10 / 720;
        binding.detailsLayout.setPadding(padding, padding, padding, padding);
        int height = config.screenHeight*60/1280;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        layoutParams.bottomMargin = padding;
        binding.badgeLayout.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.bottomLayout.setLayoutParams(layoutParams);
        int size = config.screenHeight*50/1280;
        layoutParams = new LinearLayout.LayoutParams(size, size);
        layoutParams.rightMargin = layoutParams.leftMargin = config.screenWidth * 10 / 720;
        binding.badgeImage.setLayoutParams(layoutParams);
        // badgeImage and arrowImage share one params object, so both logos get the same size and
        // margins.
        binding.arrowImage.setLayoutParams(layoutParams);
        int width = config.screenWidth*170/720;
        height = config.screenHeight*40/1280;
        layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.leftMargin = layoutParams.rightMargin = config.screenWidth*20/720;
        // nameText and emptyText, the two rate labels, share one fixed-size params object.
        binding.nameText.setLayoutParams(layoutParams);
        binding.emptyText.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = layoutParams.bottomMargin = config.screenHeight*20/1280;
        binding.subtitleText.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = config.screenHeight*20/1280;
        binding.contentLayout.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = config.screenHeight*10/1280;
        binding.summaryText.setLayoutParams(layoutParams);

        // The footer, its label text and the profile image are given LinearLayoutCompat params
        // rather than LinearLayout ones.
        LinearLayoutCompat.LayoutParams layoutParamsL = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsL.leftMargin = layoutParamsL.rightMargin = config.screenWidth*20/720;
        layoutParamsL.bottomMargin = config.screenHeight*10/1280;
        binding.footerLayout.setLayoutParams(layoutParamsL);
        layoutParamsL = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsL.bottomMargin = config.screenHeight*10/1280;
        binding.labelText.setLayoutParams(layoutParamsL);
        padding = config.screenWidth*25/720;
        // The footer's top and bottom padding are scaled from screen width, not height.
        binding.footerLayout.setPadding(padding, config.screenWidth*10/720, padding, config.screenWidth*15/720);
        size = config.screenHeight * 90 / 1280;
        layoutParamsL = new LinearLayoutCompat.LayoutParams(size, size);
        layoutParamsL.rightMargin = config.screenWidth * 20 / 720;
        binding.profileImage.setLayoutParams(layoutParamsL);
        config.scaleTextView(binding.endText, 30);
        config.scaleTextView(binding.captionText, 30);
        config.scaleTextView(binding.startText, 30);
        config.scaleTextView(binding.hintText, 30);
        config.scaleTextView(binding.nameText, 25);
        config.scaleTextView(binding.emptyText, 25);
        config.scaleTextView(binding.subtitleText, 30);
        config.scaleTextView(binding.labelText, 25);
        config.scaleTextView(binding.valueText, 28);
        // The icon line's height is screenWidth * 2 / 720: 3 px at 1080 wide, and 0 px on screens
        // narrower than 360 px because of integer division.
        height = config.screenWidth*2/720;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        binding.iconImage.setLayoutParams(layoutParams);
    }
}

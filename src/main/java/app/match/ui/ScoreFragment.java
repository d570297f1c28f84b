/*
 * Builds a scorecard screen as a vertical list of views inflated in code, not through an adapter.
 * onCreateView inflates the root binding. onStart sizes the status bar and the scroll area, then
 * either builds rows from config.scorecardItems or shows the no-data panel with a banner.
 * updateStatus makes the same choice when new match data arrives, and also sets the status text,
 * the completed flag and the no-data message. addRows clears the container and walks the list
 * once. It casts each item to the class its order value implies and attaches click listeners that
 * open player screens.
 */
package app.match.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.binding.AdFrameBinding;
import app.binding.OtherInfoBase;
import app.binding.ScoreScrollBinding;
import app.binding.StatsRowBase;
import app.data.match.Batsman;
import app.data.match.BaseInfo;
import app.data.match.Bowler;
import app.data.match.EventInfo;
import app.data.match.MatchData;
import app.data.match.OverInfo;
import app.data.match.PlayerInfo;
import app.data.match.ResultInfo;

/**
 * Renders the scorecard from config.scorecardItems. Each row's order value, from 1 to 10, picks its
 * layout. All sizes are scaled from a 720x1280 reference screen.
 */
public class ScoreFragment extends AdFragment {
    /**
     * Assigned in onCreateView. onStart and updateStatus both dereference it, so neither may run
     * before the view has been created.
     */
    public ScoreScrollBinding binding;

    /**
     * Starts as its own empty list. After any render with data it points at config.scorecardItems
     * itself.
     */
    public ArrayList<BaseInfo> players = new ArrayList<>();
    /**
     * Read by addRows to suppress the striker marker. Only updateStatus writes it, and only ever
     * to true, so once a response with matchId "Completed" arrives it stays true for this fragment
     * instance.
     */
    public boolean completed;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        binding = (ScoreScrollBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_score, container, false);
        return binding.getRoot();
    }

    /**
     * Refreshes the screen from a new response. Which branch runs depends only on whether
     * config.scorecardItems is non-empty. The response supplies only the status text, the no-data
     * message and the completed flag. Every exception is caught and printed, so a failure midway
     * leaves the screen partly updated instead of crashing.
     */
    public final void updateStatus(MatchData response) {
        try {
            // Returns before touching any view when the fragment is detached or its activity is
            // finishing.
            if (getActivity() == null || getActivity().isFinishing()) return;
            // Set before the rows are built, so addRows already sees the new flag during this same
            // call.
            if(response.matchId.equals("Completed")) completed = true;
            try {
                if (config.scorecardItems.size()>0) {
                    // This keeps a reference to the shared config list, not a copy, so later
                    // changes to scorecardItems show up on the next render.
                    players = config.scorecardItems;
                    binding.status.setVisibility(View.VISIBLE);
                    // With rows present, teamOne becomes the status line shown above the
                    // scorecard.
                    binding.status.setText(response.teamOne);
                    binding.scoreScroll.setVisibility(View.VISIBLE);
                    binding.noDataLinear.setVisibility(View.GONE);
                    // If an item's class doesn't match its order, a ClassCastException reaches the
                    // catch below. Rows added before that item stay in scoreView, and the later
                    // items are skipped.
                    addRows(getActivity(), binding.scoreView, players);
                } else {
                    binding.status.setVisibility(View.GONE);
                    binding.scoreScroll.setVisibility(View.GONE);
                    binding.noDataLinear.setVisibility(View.VISIBLE);
                    try {
                        // An empty teamOne shows the match_starts_at string, then " : ", then the
                        // formatted startTime. Otherwise teamOne is shown as given. A null teamOne
                        // throws here, the inner catch leaves noDataText unchanged, and the banner
                        // below still loads.
                        if (response.teamOne.equals("")) {
                            binding.noDataText.setText(getResourceString(R.string.match_starts_at) + " : " + config.formatMatchTime(getActivity(), config.matchParser.startTime));
                        } else {
                            binding.noDataText.setText("" + response.teamOne);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This sits outside the inner try, so the banner is requested even when
                    // building the message failed.
                    showBannerWithBackground(binding.adFrame);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds parent's children from playerList in list order, inflating one view per item. Items
     * whose order is outside 1 to 10 add nothing. Nothing here catches exceptions, and colors are
     * read through getActivity(), so callers must make sure the fragment is attached. A mismatched
     * cast aborts the loop at that item.
     */
    public final void addRows(Context context, LinearLayout parent, ArrayList<BaseInfo> playerList) {
        // Clearing first lets repeated calls from onStart and updateStatus replace the rows
        // instead of appending duplicates.
        parent.removeAllViews();
        for(int i = 0; i < playerList.size(); i++) {
            // An OverInfo item becomes a full-width, toolbar-colored bar that shows its bowler and
            // extra values in white.
            if(playerList.get(i).order == 1) {
                OverInfo player = (OverInfo) playerList.get(i);
                OtherInfoBase binding1 = (OtherInfoBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);

                // The height is 62/1280 of the screen height, so a 1920-pixel screen gives
                // 1920*62/1280 = 93 px. Integer division truncates, so 25/720 of a 1080-pixel
                // width gives 37, not 37.5.
                binding1.otherLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*62/1280));
                ((LinearLayout.LayoutParams)binding1.otherLinear.getLayoutParams()).bottomMargin = config.screenHeight*10/1280;
                binding1.otherLinear.setPadding(config.screenWidth*25/720,0,config.screenWidth*25/720,0);
                binding1.otherLinear.setBackgroundColor(getActivity().getColor(R.color.toolbar_color));
                // MATCH_PARENT with weight 1 lets text1 take whatever width text2 to text4 leave
                // over.
                binding1.text1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                binding1.text1.setTextColor(getActivity().getColor(R.color.white));
                binding1.text2.setTextColor(getActivity().getColor(R.color.white));
                binding1.text3.setTextColor(getActivity().getColor(R.color.white));
                binding1.text4.setTextColor(getActivity().getColor(R.color.white));
                ((LinearLayout.LayoutParams)binding1.text1.getLayoutParams()).rightMargin = config.screenWidth*10/720;
                config.scaleTextView(binding1.text1, 35);
                config.scaleTextView(binding1.text2, 27);
                config.scaleTextView(binding1.text3, 35);
                config.scaleTextView(binding1.text4, 27);

                binding1.text1.setText(""+player.bowler+" ");
                // A marquee only scrolls while its view is selected, so setSelected(true) is
                // required for the long text to move.
                binding1.text1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                binding1.text1.setSelected(true);
                // text2 and text4 are blanked, so only text1 and text3 carry content in this bar.
                binding1.text2.setText("");
                binding1.text3.setText(""+player.extra+" ");
                binding1.text4.setText("");
                parent.addView(binding1.getRoot());

            } else if(playerList.get(i).order==2) {
                // Batting table header with fixed column labels. No item data is read, so this
                // index is never cast.
                StatsRowBase binding1 = (StatsRowBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);
                binding1.rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*47/1280));
                ((LinearLayout.LayoutParams)binding1.rowLayout.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.rowLayout.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                binding1.rowLayout.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_20));
                binding1.rowLayout.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);

                // Each of the five stat columns is 70/720 of the screen width, which is 105 px on
                // a 1080-pixel width. Order 3 rows use the same widths, so their values line up
                // under these labels.
                binding1.leftText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.valueText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.titleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.centerText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));

                binding1.rightText.setText("BATSMEN");
                binding1.leftText.setText("R");
                binding1.valueText.setText("B");
                binding1.titleText.setText("4s");
                binding1.subtitleText.setText("6s");
                binding1.centerText.setText("SR");

                config.scaleTextView(binding1.rightText, 20);
                config.scaleTextView(binding1.leftText, 20);
                config.scaleTextView(binding1.valueText, 20);
                config.scaleTextView(binding1.titleText, 20);
                config.scaleTextView(binding1.subtitleText, 20);
                config.scaleTextView(binding1.centerText, 20);

                parent.addView(binding1.getRoot());
            } else if(playerList.get(i).order==3) {
                // A single batsman, with name plus roleStr, five stats, and howOut on a footer
                // line beneath them.
                final Batsman player = (Batsman) playerList.get(i);
                StatsRowBase binding1 = (StatsRowBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);
                // footerText is made visible only for batsmen. Order 7 rows leave it as inflated.
                binding1.footerText.setVisibility(View.VISIBLE);
                binding1.iconImage.setVisibility(View.VISIBLE);

                // The height goes on footerLayout: 70/1280 of the screen height, or 105 px at
                // 1920. That is taller than the 52/1280 used for bowler rows, which show no howOut
                // line.
                binding1.footerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*70/1280));
                ((LinearLayout.LayoutParams)binding1.footerLayout.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.footerLayout.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                binding1.rowLayout.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);
                binding1.footerText.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,config.screenHeight*10/1280);

                binding1.leftText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.valueText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.titleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.centerText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                // iconImage spans the full width and is 2/1280 of the screen height tall, which is
                // 3 px at 1920.
                binding1.iconImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*2/1280));

                config.scaleTextView(binding1.rightText, 23);
                config.scaleTextView(binding1.leftText, 23);
                config.scaleTextView(binding1.valueText, 23);
                config.scaleTextView(binding1.titleText, 23);
                config.scaleTextView(binding1.subtitleText, 23);
                config.scaleTextView(binding1.centerText, 23);
                config.scaleTextView(binding1.footerText, 20);

                // Completion is checked first, so the striker star is never shown once the match
                // is completed. A null position throws only while the match is not completed.
                if(completed) {
                    binding1.rightText.setText(""+player.name+player.roleStr);
                } else if(player.position.equals("striker")) {
                    binding1.rightText.setText(""+player.name+player.roleStr+" *");
                } else {
                    binding1.rightText.setText(""+player.name+player.roleStr);
                }
                // Every value is concatenated onto "", so a null field prints as the text "null"
                // instead of throwing.
                binding1.leftText.setText(""+player.runs);
                binding1.valueText.setText(""+player.ballsFaced);
                binding1.titleText.setText(""+player.fours);
                binding1.subtitleText.setText(""+player.sixes);
                binding1.centerText.setText(""+player.strikeRate);
                binding1.footerText.setText(""+player.howOut);

                // Tapping the name passes this Batsman, the fragment and the context to
                // ScoreBatsmanClickListener.
                binding1.rightText.setOnClickListener(new ScoreBatsmanClickListener(ScoreFragment.this, context, player));
                parent.addView(binding1.getRoot());
            } else if(playerList.get(i).order==4) {
                // Extras row. text3 shows info.stage. text4 puts venue, date, round and time after
                // the labels b, lb, nb and w: values 1, 2, 0 and 3 read " (b 1, lb 2, nb 0, w 3)".
                EventInfo info = (EventInfo) playerList.get(i);
                OtherInfoBase binding1 = (OtherInfoBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                binding1.liti.setVisibility(View.VISIBLE);
                binding1.mainLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*60/1280));
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                binding1.otherLinear.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);

                // text2 takes the leftover width with weight 1, which pushes text3 and text4 to
                // the right end of the row.
                binding1.text2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                binding1.liti.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*2/1280));

                config.scaleTextView(binding1.text1, 23);
                config.scaleTextView(binding1.text2, 23);
                config.scaleTextView(binding1.text3, 25);
                config.scaleTextView(binding1.text4, 25);
                binding1.text1.setTextColor(Color.parseColor("#808080"));

                binding1.text1.setText("Extras: ");
                binding1.text3.setText(""+info.stage);
                binding1.text4.setText(" (b "+info.venue+", lb "+info.date+", nb "+info.round+", w "+info.time+")");
                parent.addView(binding1.getRoot());

            } else if(playerList.get(i).order==5) {
                // A PlayerInfo row with name in grey on the left and role right-aligned in text4.
                PlayerInfo info = (PlayerInfo) playerList.get(i);
                OtherInfoBase binding1 = (OtherInfoBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                binding1.liti.setVisibility(View.VISIBLE);
                // WRAP_CONTENT height, unlike the fixed heights of the other row types, so this
                // row grows with its text.
                binding1.mainLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).topMargin = config.screenHeight*10/1280;
                binding1.otherLinear.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,config.screenWidth*20/720);

                binding1.text4.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                binding1.liti.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*2/1280));
                ((LinearLayout.LayoutParams)binding1.text4.getLayoutParams()).leftMargin = config.screenWidth*50/720;

                config.scaleTextView(binding1.text1, 23);
                config.scaleTextView(binding1.text2, 23);
                config.scaleTextView(binding1.text3, 23);
                config.scaleTextView(binding1.text4, 23);
                binding1.text4.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                binding1.text1.setTextColor(Color.parseColor("#808080"));
                binding1.text1.setText(""+info.name);
                binding1.text4.setText(""+info.role);

                parent.addView(binding1.getRoot());
            } else if(playerList.get(i).order==6) {
                // Bowling table header. It has the same layout as order 2 plus a 10/1280 top
                // margin, 15 px at 1920, that separates it from the row above.
                StatsRowBase binding1 = (StatsRowBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);
                binding1.rowLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*47/1280));
                ((LinearLayout.LayoutParams)binding1.rowLayout.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.rowLayout.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.rowLayout.getLayoutParams()).topMargin = config.screenHeight*10/1280;
                binding1.rowLayout.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_20));
                binding1.rowLayout.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);

                binding1.leftText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.valueText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.titleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.centerText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));

                binding1.rightText.setText("BOWLER");
                binding1.leftText.setText("O");
                binding1.valueText.setText("M");
                binding1.titleText.setText("R");
                binding1.subtitleText.setText("W");
                binding1.centerText.setText("ER");

                config.scaleTextView(binding1.rightText, 20);
                config.scaleTextView(binding1.leftText, 20);
                config.scaleTextView(binding1.valueText, 20);
                config.scaleTextView(binding1.titleText, 20);
                config.scaleTextView(binding1.subtitleText, 20);
                config.scaleTextView(binding1.centerText, 20);

                parent.addView(binding1.getRoot());

            } else if(playerList.get(i).order==7) {
                // A single bowler, with name and five stats in the same 70/720 columns as the
                // order 6 header. No footer line is shown.
                final Bowler player = (Bowler) playerList.get(i);
                StatsRowBase binding1 = (StatsRowBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_player, null, false);
                binding1.iconImage.setVisibility(View.VISIBLE);

                binding1.footerLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*52/1280));
                ((LinearLayout.LayoutParams)binding1.footerLayout.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.footerLayout.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                binding1.rowLayout.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);

                binding1.leftText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.valueText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.titleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.subtitleText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.centerText.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*70/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.iconImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*2/1280));

                config.scaleTextView(binding1.rightText, 23);
                config.scaleTextView(binding1.leftText, 23);
                config.scaleTextView(binding1.valueText, 23);
                config.scaleTextView(binding1.titleText, 23);
                config.scaleTextView(binding1.subtitleText, 23);
                config.scaleTextView(binding1.centerText, 23);

                binding1.rightText.setText(""+player.name);
                binding1.leftText.setText(""+player.overs);
                binding1.valueText.setText(""+player.maidens);
                binding1.titleText.setText(""+player.runsConceded);
                binding1.subtitleText.setText(""+player.wickets);
                binding1.centerText.setText(""+player.econ);

                // Tapping the name passes this Bowler, the fragment and the context to
                // BowlerClickListener.
                binding1.rightText.setOnClickListener(new BowlerClickListener(ScoreFragment.this, context, player));
                parent.addView(binding1.getRoot());
            } else if(playerList.get(i).order==8) {
                // Fall-of-wickets header with fixed labels. Like orders 2 and 6, it reads no item
                // data.
                OtherInfoBase binding1 = (OtherInfoBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                binding1.otherLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*47/1280));
                ((LinearLayout.LayoutParams)binding1.otherLinear.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.otherLinear.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.otherLinear.getLayoutParams()).topMargin = config.screenHeight*10/1280;
                binding1.otherLinear.setBackgroundColor(getActivity().getColor(R.color.toolbar_color_20));
                binding1.otherLinear.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);

                binding1.text2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                // text3 and text4 are 120/720 wide, 180 px at 1080, matching the same two columns
                // in order 9 rows.
                binding1.text3.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*120/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.text4.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*120/720, LinearLayout.LayoutParams.WRAP_CONTENT));

                config.scaleTextView(binding1.text1, 20);
                config.scaleTextView(binding1.text2, 20);
                config.scaleTextView(binding1.text3, 20);
                config.scaleTextView(binding1.text4, 20);
                binding1.text1.setText("FALL OF WICKETS");
                binding1.text3.setText("SCORE");
                binding1.text4.setText("OVER");

                parent.addView(binding1.getRoot());

            } else if(playerList.get(i).order == 9) {
                // A ResultInfo row. It shows team on the left, then result and points joined by a
                // hyphen, so 45 and 2 give "45-2", then venue in the last column.
                final ResultInfo info = (ResultInfo) playerList.get(i);
                OtherInfoBase binding1 = (OtherInfoBase) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_other, null, false);
                binding1.liti.setVisibility(View.VISIBLE);
                binding1.mainLinear.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*52/1280));
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).leftMargin = config.screenWidth*15/720;
                ((LinearLayout.LayoutParams)binding1.mainLinear.getLayoutParams()).rightMargin = config.screenWidth*15/720;
                binding1.otherLinear.setPadding(config.screenWidth*20/720,0,config.screenWidth*20/720,0);

                binding1.text2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                binding1.liti.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, config.screenHeight*2/1280));
                binding1.text3.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*120/720, LinearLayout.LayoutParams.WRAP_CONTENT));
                binding1.text4.setLayoutParams(new LinearLayout.LayoutParams(config.screenWidth*120/720, LinearLayout.LayoutParams.WRAP_CONTENT));

                config.scaleTextView(binding1.text1, 23);
                config.scaleTextView(binding1.text2, 23);
                config.scaleTextView(binding1.text3, 23);
                config.scaleTextView(binding1.text4, 23);
                binding1.text1.setText(""+info.team);
                binding1.text3.setText(""+info.result+"-"+info.points);
                binding1.text4.setText(""+info.venue);

                // Only text1 is tappable. The listener parses info.opponent when the tap happens,
                // not while the row is built.
                binding1.text1.setOnClickListener(new FallOfWicketClickListener(ScoreFragment.this, context, info));

                parent.addView(binding1.getRoot());
            } else if(playerList.get(i).order == 10) {
                // An ad slot inside the list. Each such item inflates its own frame and requests
                // its own banner.
                AdFrameBinding adFrameBinding = (AdFrameBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_ad, null, false);
                showBannerWithBackground(adFrameBinding.adFrame);
                parent.addView(adFrameBinding.getRoot());
            }

        }

    }
    /**
     * Runs each time the fragment starts, so the rows are rebuilt from the current
     * config.scorecardItems using whatever value completed already holds. Unlike updateStatus, it
     * sets no status text and catches nothing, so an exception here propagates out of onStart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The progress bar is hidden unconditionally, before any data check.
        binding.progressBar.setVisibility(View.GONE);
        config.scaleTextView(binding.noDataText, 30);
        config.scaleTextView(binding.status, 30);

        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The top margin of 80/1280 of the screen height equals the status bar height set below,
        // so the scroll view begins right under it. Both are 120 px at 1920.
        scrollParams.topMargin = config.screenHeight*80/1280;
        binding.scoreScroll.setLayoutParams(scrollParams);
        binding.status.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, config.screenHeight*80/1280));

        // Same branch as in updateStatus, but without the null or finishing check, and status
        // visibility is left as it is.
        if (config.scorecardItems.size()>0) {
            players = config.scorecardItems;
            binding.scoreScroll.setVisibility(View.VISIBLE);
            binding.noDataLinear.setVisibility(View.GONE);
            addRows(getActivity(), binding.scoreView, players);
        } else {
            binding.scoreScroll.setVisibility(View.GONE);
            binding.noDataLinear.setVisibility(View.VISIBLE);
            showBannerWithBackground(binding.adFrame);
        }
    }
}

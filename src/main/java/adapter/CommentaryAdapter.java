/*
 * Shows a match's commentary as a RecyclerView list in which each MatchInfo item's id picks the
 * row kind: 1 for an over summary, 2 for a ball commentary line, 3 for a wicket, 4 for a tappable
 * single-text row, and any other value for a native ad. getItemViewType hands that id to
 * onCreateViewHolder, which inflates the matching binding and holder; onBindViewHolder then casts
 * the recycled holder back using the same id, so the two switches must stay in step. Holder
 * constructors size views once from the AppSettings screen size against a 720 by 1280 reference.
 * Binding only fills in text, colours and listeners per item.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;

import app.binding.AdFrameBinding;
import app.binding.OverLinearBinding;
import app.binding.ScoreCardBinding;
import app.core.AppSettings;
import app.data.match.MatchInfo;
import app.screens.BackOrFullCommentaryClickListener;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

public final class CommentaryAdapter extends RecyclerView.Adapter {
    /**
     * AppSettings instance from getInstance(); every holder reads screenWidth and screenHeight
     * from it, and passes text sizes to scaleTextView.
     */
    public AppSettings screen = AppSettings.getInstance();
    public Context context;
    /**
     * Kept by reference. Nothing here calls notify methods, so whoever changes this list must
     * notify the adapter.
     */
    public ArrayList<MatchInfo> items;
    public String teamName;
    /**
     * Only checked for null, in AdHolder, where non-null adds a border to ad rows.
     */
    public Bundle extras;

    public CommentaryAdapter(Context context, ArrayList<MatchInfo> items, String teamName, Bundle bundle) {
        this.context = context;
        this.items = items;
        this.teamName = teamName;
        this.extras = bundle;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Types 1 to 3 all inflate list_commentary into a ScoreCardBinding. Each holder
        // constructor decides which section of that shared layout is shown and how it is sized.
        if (i == 1) {
            ScoreCardBinding scoreCardBinding = (ScoreCardBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_commentary, viewGroup, false);
            return new OverHolder(scoreCardBinding);
        } else if (i == 2) {
            ScoreCardBinding scoreCardBinding2 = (ScoreCardBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_commentary, viewGroup, false);
            return new CommentaryHolder(scoreCardBinding2);
        } else if (i == 3) {
            ScoreCardBinding scoreCardBinding3 = (ScoreCardBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_commentary, viewGroup, false);
            return new WicketHolder(scoreCardBinding3);
        } else if (i == 4) {
            OverLinearBinding overLinearBinding = (OverLinearBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_ball, viewGroup, false);
            return new BallHolder(overLinearBinding);
        } else {
            // Reached for every id other than 1 to 4, including 0 and negative values, so an
            // unexpected id shows an ad row rather than failing.
            AdFrameBinding adFrameBinding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_ad, viewGroup, false);
            return new AdHolder(adFrameBinding);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Each branch casts to the holder class that onCreateViewHolder built for the same type. A
        // mismatch between the two methods would throw ClassCastException here.
        if (getItemViewType(i) == 1) {
            OverHolder overHolder = (OverHolder) holder;
            overHolder.binding.over.setText("Over: " + this.items.get(i).name);
            overHolder.binding.score.setText(this.teamName + " : " + this.items.get(i).logo);
            overHolder.binding.run.setText("Runs: " + this.items.get(i).shortName);
            // Both batsman fields are cleared first because holders are recycled. Without this, a
            // row with fewer names would keep a name from whatever row the holder showed before.
            overHolder.binding.batsmen1.setText("");
            overHolder.binding.batsmen2.setText("");
            // Example: a squadA of size 1 fills batsmen1 and leaves batsmen2 empty. A size of 3
            // shows only the first two entries, and an empty list leaves both fields blank.
            if (this.items.get(i).squadA.size() > 0) {
                if (this.items.get(i).squadA.size() == 1) {
                    overHolder.binding.batsmen1.setText(String.valueOf(this.items.get(i).squadA.get(0)));
                } else if (this.items.get(i).squadA.size() >= 2) {
                    overHolder.binding.batsmen1.setText(String.valueOf(this.items.get(i).squadA.get(0)));
                    overHolder.binding.batsmen2.setText(String.valueOf(this.items.get(i).squadA.get(1)));
                }
            }
            overHolder.binding.bowler1.setText("");
            overHolder.binding.bowler2.setText("");
            // squadB follows the same rule for the two bowler fields: zero entries leave both
            // blank, and at most two are shown.
            if (this.items.get(i).squadB.size() > 0) {
                if (this.items.get(i).squadB.size() == 1) {
                    overHolder.binding.bowler1.setText(String.valueOf(this.items.get(i).squadB.get(0)));
                } else if (this.items.get(i).squadB.size() >= 2) {
                    overHolder.binding.bowler1.setText(String.valueOf(this.items.get(i).squadB.get(0)));
                    overHolder.binding.bowler2.setText(String.valueOf(this.items.get(i).squadB.get(1)));
                }
            }
        } else if (getItemViewType(i) == 2) {
            CommentaryHolder commentaryHolder = (CommentaryHolder) holder;
            // The ball label joins name and venue with a dot, so name "12" and venue "3" give
            // "12.3".
            commentaryHolder.binding.ball.setText(this.items.get(i).name + "." + this.items.get(i).venue);
            commentaryHolder.binding.desc.setText(" " + this.items.get(i).toss + " ");
            commentaryHolder.binding.ballRun.setText(String.valueOf(this.items.get(i).shortName));
            // Color.parseColor throws IllegalArgumentException if umpire or referee is not a
            // colour string it recognises, such as "#RRGGBB", and binding would fail.
            commentaryHolder.binding.ballRun.setBackgroundColor(Color.parseColor(this.items.get(i).umpire));
            commentaryHolder.binding.ballRun.setTextColor(Color.parseColor(this.items.get(i).referee));
        } else if (getItemViewType(i) == 3) {
            WicketHolder wicketHolder = (WicketHolder) holder;
            wicketHolder.binding.ball.setText(this.items.get(i).name + "." + this.items.get(i).venue);
            wicketHolder.binding.desc.setText(" " + this.items.get(i).status + " ");
            // Wicket rows always show "W" in the run cell; their colours were fixed once in the
            // WicketHolder constructor.
            wicketHolder.binding.ballRun.setText("W");
            // A TextView set to marquee ellipsizing only scrolls while it is selected.
            wicketHolder.binding.desc.setSelected(true);
        } else if (getItemViewType(i) == 4) {
            BallHolder ballHolder = (BallHolder) holder;
            // Replaces the view_full_commentary text that the BallHolder constructor put in
            // overText.
            ballHolder.binding.overText.setText(String.valueOf(this.items.get(i).toss));
            // A new listener is attached on every bind, with this holder and the value 2.
            ballHolder.binding.mainLinear.setOnClickListener(new BackOrFullCommentaryClickListener(ballHolder, 2));
        } else {
            AdHolder adHolder = (AdHolder) holder;
            // Each bind of an ad row, including a rebind after scrolling, asks NativeAdManager to
            // show an ad in adFrame.
            NativeAdManager.getInstance().showNativeAd(this.context, adHolder.binding.adFrame);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's id doubles as the view type, so items must carry 1 to 4 for the content rows.
        return this.items.get(i).id;
    }

    public final class AdHolder extends RecyclerView.ViewHolder {
        public AdFrameBinding binding;

        public AdHolder(AdFrameBinding adFrameBinding) {
            super(adFrameBinding.getRoot());
            this.binding = adFrameBinding;
            // Ad frame height is 500/1280 of the screen height: 1920 px gives 750 px. The side
            // margins are 10/720 of the width, so 1080 px gives 15 px.
            int i = (screen.screenHeight * 500) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = (screen.screenHeight * 10) / 1280;
            this.binding.adFrame.setLayoutParams(layoutParams);
            if (extras != null) {
                this.binding.adFrame.setBackgroundResource(R.drawable.white_5_border_tool);
                // The frame is padded 2 px on the left, top and right, so the border drawable
                // stays visible around the ad.
                this.binding.adFrame.setPadding(2, 2, 2, 0);
            }
        }
    }

    public final class BallHolder extends RecyclerView.ViewHolder {
        public OverLinearBinding binding;

        public BallHolder(OverLinearBinding overLinearBinding) {
            super(overLinearBinding.getRoot());
            this.binding = overLinearBinding;
            // Row height is 70/1280 of the screen height. The vertical margins are computed from
            // the width, not the height.
            int i = (screen.screenHeight * 70) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = (screen.screenWidth * 10) / 720;
            this.binding.mainLinear.setLayoutParams(layoutParams);
            // MATCH_PARENT on both axes (-1, -1) makes overText fill mainLinear.
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
            binding.overText.setLayoutParams(layoutParams2);
            // 17 is Gravity.CENTER.
            binding.overText.setGravity(17);
            binding.overText.setText(context.getString(R.string.view_full_commentary));
            binding.overText.setBackgroundColor(context.getColor(R.color.toolbar_color));
            binding.overText.setTextColor(context.getColor(R.color.white));
            // 8 is View.GONE, which removes addView from layout.
            binding.addView.setVisibility(8);
            screen.scaleTextView(this.binding.overText, 30);
        }
    }

    public final class WicketHolder extends RecyclerView.ViewHolder {
        public ScoreCardBinding binding;

        public WicketHolder(ScoreCardBinding scoreCardBinding) {
            super(scoreCardBinding.getRoot());
            this.binding = scoreCardBinding;
            // 0 is View.VISIBLE and shows the ballLinear section of the shared layout.
            scoreCardBinding.ballLinear.setVisibility(0);
            int i = (screen.screenHeight * 55) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            this.binding.ballLinear.setLayoutParams(layoutParams);
            screen.scaleTextView(this.binding.ball, 22);
            screen.scaleTextView(this.binding.desc, 22);
            screen.scaleTextView(this.binding.ballRun, 22);
            // Divider thickness is 2/720 of the width, truncated by integer division: 720 gives 2
            // and 1000 gives 2.
            int i2 = (screen.screenWidth * 2) / 720;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(i2, -1);
            // One params object is shared by all four vertical dividers, so they are all i2 wide
            // and full height.
            this.binding.litiOne.setLayoutParams(layoutParams2);
            this.binding.litiTwo.setLayoutParams(layoutParams2);
            this.binding.litiThree.setLayoutParams(layoutParams2);
            this.binding.litiFour.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, i2);
            // litiBottom is the horizontal divider, full width and i2 tall.
            this.binding.litiBottom.setLayoutParams(layoutParams3);
            // ball and ballRun share one params object 70/720 of the width, so both columns keep
            // the same width.
            int i3 = (screen.screenWidth * 70) / 720;
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(i3, -1);
            this.binding.ball.setLayoutParams(layoutParams4);
            this.binding.ballRun.setLayoutParams(layoutParams4);
            // These colours are set once here; onBindViewHolder does not change them for wicket
            // rows.
            this.binding.desc.setTextColor(Color.parseColor("#F1273C"));
            this.binding.ballRun.setBackgroundColor(Color.parseColor("#F1273C"));
            this.binding.ballRun.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * Same layout and sizing as WicketHolder, but with no fixed colours, because onBindViewHolder
     * sets ballRun's colours from each item.
     */
    public final class CommentaryHolder extends RecyclerView.ViewHolder {
        public ScoreCardBinding binding;

        public CommentaryHolder(ScoreCardBinding scoreCardBinding) {
            super(scoreCardBinding.getRoot());
            this.binding = scoreCardBinding;
            scoreCardBinding.ballLinear.setVisibility(0);
            int i = (screen.screenHeight * 55) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            this.binding.ballLinear.setLayoutParams(layoutParams);
            screen.scaleTextView(this.binding.ball, 22);
            screen.scaleTextView(this.binding.desc, 22);
            screen.scaleTextView(this.binding.ballRun, 22);
            int i2 = (screen.screenWidth * 2) / 720;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(i2, -1);
            this.binding.litiOne.setLayoutParams(layoutParams2);
            this.binding.litiTwo.setLayoutParams(layoutParams2);
            this.binding.litiThree.setLayoutParams(layoutParams2);
            this.binding.litiFour.setLayoutParams(layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, i2);
            this.binding.litiBottom.setLayoutParams(layoutParams3);
            int i3 = (screen.screenWidth * 70) / 720;
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(i3, -1);
            this.binding.ball.setLayoutParams(layoutParams4);
            this.binding.ballRun.setLayoutParams(layoutParams4);
        }
    }

    public final class OverHolder extends RecyclerView.ViewHolder {
        public ScoreCardBinding binding;

        public OverHolder(ScoreCardBinding scoreCardBinding) {
            super(scoreCardBinding.getRoot());
            this.binding = scoreCardBinding;
            // Over rows show the overLinear section of list_commentary instead of ballLinear.
            scoreCardBinding.overLinear.setVisibility(0);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            layoutParams.topMargin = (screen.screenHeight * 10) / 1280;
            this.binding.overLinear.setLayoutParams(layoutParams);
            View view = this.binding.overLinear;
            int i = screen.screenWidth;
            // Padding is 10/720 of the screen width on all four sides.
            view.setPadding((i * 10) / 720, (i * 10) / 720, (i * 10) / 720, (i * 10) / 720);
            int i2 = (screen.screenHeight * 55) / 1280;
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, i2);
            this.binding.overLinear.setLayoutParams(layoutParams2);
            int i3 = (screen.screenHeight * 35) / 1280;
            // overLinear2 and overLinear3 share one params object, each 35/1280 of the screen
            // height.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, i3);
            this.binding.overLinear2.setLayoutParams(layoutParams3);
            this.binding.overLinear3.setLayoutParams(layoutParams3);
            screen.scaleTextView(binding.over, 25);
            // The score line gets the largest size, 30. The over and run labels get 25, and player
            // names get 22.
            screen.scaleTextView(binding.score, 30);
            screen.scaleTextView(binding.run, 25);
            screen.scaleTextView(binding.batsmen1, 22);
            screen.scaleTextView(binding.batsmen2, 22);
            screen.scaleTextView(binding.bowler1, 22);
            screen.scaleTextView(binding.bowler2, 22);
        }
    }
}

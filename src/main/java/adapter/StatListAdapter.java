/*
 * Lists the Stat entries for one match, choosing each row by itemType: 1 is a heading row with
 * white text on the toolbar color, 2 is a clickable stat row, and any other value is a native ad
 * frame. The match id given at construction is handed on by each stat row's StatClickListener,
 * together with the clicked Stat. Holders fix their sizes once from the AppSettings screen size
 * against a 720x1280 reference. onBindViewHolder only sets text, listeners and ads.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.R;

import ads.NativeAdManager;

import app.binding.AdFrameBinding;
import app.binding.KeyValueBinding;
import app.binding.StatItemBinding;
import app.core.AppSettings;

import dream.team.match.live.model.Stat;

import java.util.ArrayList;

public final class StatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. Each entry's itemType picks its layout, and its value is the text
     * shown.
     */
    public ArrayList<Stat> stats;
    /**
     * Passed unchanged to every stat row click as the ID extra.
     */
    public int matchId;

    public Context context;
    // Sizes are scaled from a 720x1280 reference screen.
    public AppSettings settings = AppSettings.getInstance();

    public StatListAdapter(Context context,
                           ArrayList<Stat> stats,
                           int matchId) {

        this.context = context;
        this.stats = stats;
        this.matchId = matchId;
    }

    /**
     * Heading row 70/1280 of the screen height tall. Unlike the ad holder, it sets a top margin
     * but no bottom margin.
     */
    public final class InfoViewHolder extends RecyclerView.ViewHolder {

        public KeyValueBinding binding;

        public InfoViewHolder(KeyValueBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 70) / 1280
            );

            ((LinearLayout.LayoutParams)params).leftMargin  = (settings.screenWidth * 15) / 720;
            ((LinearLayout.LayoutParams)params).rightMargin = (settings.screenWidth * 15) / 720;
            ((LinearLayout.LayoutParams)params).topMargin   = (settings.screenHeight * 10) / 1280;
            this.binding.mainLayout.setLayoutParams(params);
            this.binding.mainLayout.setBackgroundColor(context.getColor(R.color.toolbar_color));
            this.binding.mainLayout.setPadding((settings.screenWidth * 40) / 720, 0, (settings.screenWidth * 20) / 720, 0);

            // Only the value text is shown: the key view is hidden and the value is drawn white at
            // reference size 30.
            this.binding.keyText.setVisibility(View.GONE);
            settings.scaleTextView(this.binding.valueText, 30);
            this.binding.valueText.setTextColor(context.getColor(R.color.white));
        }
    }

    /**
     * Ad frame 500/1280 of the screen height tall on a white_5 background, with 15/720 side
     * margins and 10/1280 vertical margins.
     */
    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBinding binding;

        public AdViewHolder(AdFrameBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 500) / 1280
            );

            ((LinearLayout.LayoutParams)params).leftMargin   = (settings.screenWidth * 15) / 720;
            ((LinearLayout.LayoutParams)params).rightMargin  = (settings.screenWidth * 15) / 720;
            ((LinearLayout.LayoutParams)params).topMargin    = (settings.screenHeight * 10) / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = (settings.screenHeight * 10) / 1280;
            this.binding.adFrame.setLayoutParams(params);
            this.binding.adFrame.setBackgroundResource(R.drawable.white_5);
        }
    }

    /**
     * Clickable stat row with a bottom divider line and two vertical divider lines around the stat
     * text.
     */
    public final class StatViewHolder extends RecyclerView.ViewHolder {

        // Lets click listeners reach the adapter.
        public final StatListAdapter outer = StatListAdapter.this;

        public StatItemBinding binding;

        public StatViewHolder(StatItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Height is 65/1280 of the screen height, with side margins only and no vertical
            // margins.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 65) / 1280
            );

            ((LinearLayout.LayoutParams)params).leftMargin  = (settings.screenWidth * 15) / 720;
            ((LinearLayout.LayoutParams)params).rightMargin = (settings.screenWidth * 15) / 720;
            this.binding.subLinear.setLayoutParams(params);
            this.binding.stat.setPadding((settings.screenWidth * 40) / 720, 0, (settings.screenWidth * 20) / 720, 0);

            // The horizontal divider litiBottom is 2/1280 of the screen height tall, for example 3
            // px at 1920.
            ViewGroup.LayoutParams params2 = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 2) / 1280
            );

            this.binding.litiBottom.setLayoutParams(params2);

            // The width of the vertical dividers also comes from the screen height, not the width.
            // litiOne and litiTwo share this one params object, so changing it in place affects
            // both.
            params2 = new LinearLayout.LayoutParams(
                    (settings.screenHeight * 2) / 1280,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );

            this.binding.litiOne.setLayoutParams(params2);
            this.binding.litiTwo.setLayoutParams(params2);

            settings.scaleTextView(this.binding.stat, 30);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any itemType other than 1 or 2 falls through to the ad layout, matching the else branch
        // below.
        if (viewType == 1) {
            KeyValueBinding binding = (KeyValueBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_info, parent, false);
            return new InfoViewHolder(binding);
        } else if (viewType == 2) {
            StatItemBinding binding = (StatItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_stat, parent, false);
            return new StatViewHolder(binding);
        } else {
            AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
            infoViewHolder.binding.valueText.setText(stats.get(position).value);

        } else if (getItemViewType(position) == 2) {
            StatViewHolder statViewHolder = (StatViewHolder) holder;
            statViewHolder.binding.stat.setText(stats.get(position).value);
            // The click target is subLinear, the view given the row height. The listener captures
            // the position at bind time.
            statViewHolder.binding.subLinear.setOnClickListener(new StatClickListener(statViewHolder, position));

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A new ad request is made each time this holder is bound.
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return stats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the types handled in onCreateViewHolder, or the cast in onBindViewHolder
        // fails.
        return stats.get(position).itemType;
    }
}

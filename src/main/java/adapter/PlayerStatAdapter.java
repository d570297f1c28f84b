/*
 * Shows one DetailData per row for a given Stat: entries whose version is 1 become four-column
 * player rows, and any other version becomes a native ad frame. The Stat is kept so the row click
 * listener can check its group before it opens a player screen. Holders size and style their views
 * once in their constructors against a 720x1280 reference. onBindViewHolder fills the columns and
 * attaches a new PlayerStatClickListener on each bind.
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
import app.binding.StatsRowBase;
import app.core.AppSettings;
import app.data.match.DetailData;

import dream.team.match.live.model.Stat;

import java.util.ArrayList;

public final class PlayerStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. getItemViewType uses each entry's version as its view type.
     */
    public ArrayList<DetailData> playerStats;
    /**
     * Shared by every row's click listener, which reads its group.
     */
    public Stat stat;

    public Context context;
    // Sizes are scaled from a 720x1280 reference screen.
    public AppSettings settings = AppSettings.getInstance();

    public PlayerStatAdapter(Context context, ArrayList<DetailData> playerStats, Stat stat) {
        this.context = context;
        this.playerStats = playerStats;
        this.stat = stat;
    }

    /**
     * Row holder that hides the footer, icon, subtitle and center views, leaving four black text
     * columns at reference size 28.
     */
    public final class PlayerViewHolder extends RecyclerView.ViewHolder {

        // Lets click listeners reach the adapter.
        public final PlayerStatAdapter outer = PlayerStatAdapter.this;

        public StatsRowBase binding;

        public PlayerViewHolder(StatsRowBase binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.binding.footerText.setVisibility(View.GONE);
            this.binding.iconImage.setVisibility(View.GONE);

            // The 65/1280 height and the margins go on footerLayout, which is also the click
            // target set in onBindViewHolder. At 1920 px tall the row is 97 px.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 65) / 1280
            );


            ((LinearLayout.LayoutParams)params).leftMargin   = (settings.screenWidth * 10) / 720;
            ((LinearLayout.LayoutParams)params).rightMargin  = (settings.screenWidth * 10) / 720;
            ((LinearLayout.LayoutParams)params).topMargin    = (settings.screenHeight * 10) / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = (settings.screenHeight * 10) / 1280;

            this.binding.footerLayout.setLayoutParams(params);
            // Equal side padding of 20/720 of the screen width, for example 30 px at 1080, inside
            // the row.
            this.binding.rowLayout.setPadding((settings.screenWidth * 20) / 720, 0, (settings.screenWidth * 20) / 720, 0);

            // One params object, 110/720 of the screen width wide (165 px at 1080), is shared by
            // three of the columns. rightText keeps the width from its layout.
            ViewGroup.LayoutParams params2 = new LinearLayout.LayoutParams(
                    (settings.screenWidth * 110) / 720,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            this.binding.leftText.setLayoutParams(params2);
            this.binding.valueText.setLayoutParams(params2);
            this.binding.titleText.setLayoutParams(params2);

            this.binding.subtitleText.setVisibility(View.GONE);
            this.binding.centerText.setVisibility(View.GONE);

            settings.scaleTextView(this.binding.rightText, 28);
            settings.scaleTextView(this.binding.leftText, 28);
            settings.scaleTextView(this.binding.valueText, 28);
            settings.scaleTextView(this.binding.titleText, 28);

            this.binding.rightText.setTextColor(context.getColor(R.color.black));
            this.binding.leftText.setTextColor(context.getColor(R.color.black));
            this.binding.valueText.setTextColor(context.getColor(R.color.black));
            this.binding.titleText.setTextColor(context.getColor(R.color.black));
        }
    }

    /**
     * Ad frame with wider margins than the row holder: 15/720 on the sides and 20/1280 top and
     * bottom, which is 22 px and 30 px on a 1080x1920 screen.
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
            ((LinearLayout.LayoutParams)params).topMargin    = (settings.screenHeight * 20) / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = (settings.screenHeight * 20) / 1280;
            this.binding.adFrame.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only version 1 gets a player row. Every other value, including 0 and negatives, gets an
        // ad.
        if (viewType == 1) {
            StatsRowBase binding = (StatsRowBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_player, parent, false);
            return new PlayerViewHolder(binding);
        } else {
            AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            PlayerViewHolder playerViewHolder = (PlayerViewHolder) holder;
            // String.valueOf turns each field into text whatever its declared type. The four
            // columns are filled from name, shortName, logo and scores in that order.
            playerViewHolder.binding.rightText.setText(String.valueOf(playerStats.get(position).name));
            playerViewHolder.binding.leftText.setText(String.valueOf(playerStats.get(position).shortName));
            playerViewHolder.binding.valueText.setText(String.valueOf(playerStats.get(position).logo));
            playerViewHolder.binding.titleText.setText(String.valueOf(playerStats.get(position).scores));
            // The listener keeps the position from bind time and uses it to look up the entry's id
            // on click.
            playerViewHolder.binding.footerLayout.setOnClickListener(new PlayerStatClickListener(playerViewHolder, position));
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A new ad request is made each time this holder is bound.
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return playerStats.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The version field serves as the view type, so it must be 1 for a player row.
        return playerStats.get(position).version;
    }
}

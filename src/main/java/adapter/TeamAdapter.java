/*
 * Lists Team entries: viewType 0 gives a team row with an image and a name, and any other value
 * gives a native ad frame. The isSelectable flag, set at construction, decides on each bind
 * whether a team row loads thumbUrl and uses OpenTeamListener, or loads logoUrl and uses
 * PositionClickListener. Holders size their views once from the AppSettings screen size against a
 * 720x1280 reference.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.R;

import ads.NativeAdManager;

import app.binding.AdFrameBinding;
import app.binding.MainItemBinding;
import app.core.AppSettings;
import app.core.FantasyClickListener;

import image.ImageLoader;

import dream.team.match.live.model.Team;

import java.util.ArrayList;

public final class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. Each entry's viewType picks its layout.
     */
    public ArrayList<Team> teams;
    /**
     * Passed in by the caller and held on the adapter, where row listeners can reach it through
     * the holder's adapter field.
     */
    public FantasyClickListener listener;

    public Context context;
    /**
     * Decides on every bind between logo with OpenTeamListener and alternateLogo with
     * PositionClickListener.
     */
    public boolean isSelectable = false;
    // Sizes are scaled from a 720x1280 reference screen.
    public AppSettings settings = AppSettings.getInstance();

    public TeamAdapter(Context context, ArrayList<Team> teams, boolean isSelectable,
                       FantasyClickListener listener) {

        this.context = context;
        this.teams = teams;
        this.isSelectable = isSelectable;
        this.listener = listener;
    }

    /**
     * Team row: a card 110/1280 of the screen height tall, with a square image and a name at
     * reference size 30.
     */
    public final class TeamViewHolder extends RecyclerView.ViewHolder {

        // Lets click listeners reach the adapter.
        public final TeamAdapter adapter = TeamAdapter.this;

        public MainItemBinding binding;

        public TeamViewHolder(MainItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 110) / 1280
            );

            ((LinearLayout.LayoutParams)params).leftMargin   = (settings.screenWidth * 10) / 720;
            ((LinearLayout.LayoutParams)params).rightMargin  = (settings.screenWidth * 10) / 720;
            ((LinearLayout.LayoutParams)params).topMargin    = (settings.screenHeight * 10) / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = (settings.screenHeight * 10) / 1280;
            this.binding.mainLinear.setLayoutParams(params);

            // The image is square and sized from the screen height only, for example 120 px at
            // 1920, with 20/720 of the width as its side margins.
            int size = (settings.screenHeight * 80) / 1280;
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(size, size);
            ivParams.leftMargin  = (settings.screenWidth * 20) / 720;
            ivParams.rightMargin = (settings.screenWidth * 20) / 720;
            this.binding.image.setLayoutParams(ivParams);

            settings.scaleTextView(this.binding.name, 30);
        }
    }

    /**
     * Ad frame 500/1280 of the screen height tall, with the same margins as the team row.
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

            ((LinearLayout.LayoutParams)params).leftMargin   = (settings.screenWidth * 10) / 720;
            ((LinearLayout.LayoutParams)params).rightMargin  = (settings.screenWidth * 10) / 720;
            ((LinearLayout.LayoutParams)params).topMargin    = (settings.screenHeight * 10) / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = (settings.screenHeight * 10) / 1280;
            this.binding.adFrame.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters, the team row is type 0, so an entry left at 0 is a team row
        // and any non-zero type is an ad.
        if (viewType == 0) {
            MainItemBinding binding = (MainItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_team, parent, false);
            return new TeamViewHolder(binding);
        } else {
            AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
            // Both branches set the name the same way. They differ only in which image URL is
            // loaded and which listener class handles the click.
            if (isSelectable) {
                teamViewHolder.binding.name.setText(teams.get(position).title);
                ImageLoader.getInstance().loadLogo(
                        context,
                        teams.get(position).thumbUrl,
                        teamViewHolder.binding.image
                );
                // The listener captures this holder and the position at bind time, replacing any
                // listener from an earlier bind.
                teamViewHolder.binding.mainLinear.setOnClickListener(new OpenTeamListener(
                        teamViewHolder, position));
            } else {
                teamViewHolder.binding.name.setText(teams.get(position).title);
                ImageLoader.getInstance().loadLogo(
                        context,
                        teams.get(position).logoUrl,
                        teamViewHolder.binding.image
                );
                teamViewHolder.binding.mainLinear.setOnClickListener(new PositionClickListener(
                        teamViewHolder, position));
            }
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // A new ad request is made each time this holder is bound.
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must be 0 for a team row. Every other value makes onBindViewHolder treat the holder as
        // an ad.
        return teams.get(position).viewType;
    }
}

/*
 * Feeds a RecyclerView with a mixed list of Player entries, and each entry's viewType picks its
 * row: 1 gives an over heading row, 2 gives a squad player row, and any other value gives a native
 * ad frame. getItemViewType reads the type from the list, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder repeats the same test before it casts the holder, so both methods
 * must agree on every value. Each holder sizes its views once in its constructor from the
 * AppSettings screen size. Binding only fills text, images, click listeners or ads.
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
import app.binding.OverLinearBinding;
import app.binding.PlayerItemBinding;
import app.core.AppSettings;

import image.ImageLoader;

import dream.team.match.live.model.Player;

import java.util.ArrayList;


public final class PlayerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list used for the count, the type and the bind. The reference is stored as given, so
     * changes the owner makes show only after the adapter is notified.
     */
    public ArrayList<Player> players;
    /**
     * Supplies colors, image loading and ad display, and is held for the adapter's lifetime.
     */
    public Context context;
    // Sizes are scaled from a 720x1280 reference screen.
    public AppSettings settings = AppSettings.getInstance();

    public PlayerListAdapter(Context context, ArrayList<Player> players) {
        this.context = context;
        this.players = players;
    }

    /**
     * Player row: a card 110/1280 of the screen height tall, with a square bordered image and name
     * and role texts.
     */
    public final class SquadViewHolder extends RecyclerView.ViewHolder {

        // Lets click listeners reach the adapter.
        public final PlayerListAdapter outer = PlayerListAdapter.this;

        public PlayerItemBinding binding;

        public SquadViewHolder(PlayerItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Integer math truncates. On a 1080x1920 screen the row is 1920*110/1280 = 165 px
            // tall, and each side margin is 1080*10/720 = 15 px.
            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 110) / 1280
            );

            ((LinearLayout.LayoutParams)params).leftMargin = settings.screenWidth * 10 / 720;
            ((LinearLayout.LayoutParams)params).rightMargin = settings.screenWidth * 10 / 720;
            ((LinearLayout.LayoutParams)params).topMargin = settings.screenHeight * 10 / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = settings.screenHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(params);

            // The image is square and sized from the screen height only. A height of 1920 gives
            // 120 x 120 px, with 30 px margins on either side at a width of 1080.
            int size = (settings.screenHeight * 80) / 1280;
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
            imageParams.leftMargin  = settings.screenWidth * 20 / 720;
            imageParams.rightMargin = settings.screenWidth * 20 / 720;
            binding.image.setLayoutParams(imageParams);
            binding.image.setBorderColor(context.getColor(R.color.black));

            // The country view is hidden here, and binding never makes it visible again.
            binding.country.setVisibility(View.GONE);

            // Sizes are given in reference units, and scaleTextView applies the AppSettings
            // scaling to them.
            settings.scaleTextView(binding.name, 30);
            settings.scaleTextView(binding.type, 18);
        }
    }

    /**
     * Heading row, 60/1280 of the screen height tall, with white text on the tool_5 background.
     */
    public final class BallViewHolder extends RecyclerView.ViewHolder {

        public OverLinearBinding binding;

        public BallViewHolder(OverLinearBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (settings.screenHeight * 60) / 1280
            );

            ((LinearLayout.LayoutParams)params).leftMargin   = settings.screenWidth * 10 / 720;
            ((LinearLayout.LayoutParams)params).rightMargin  = settings.screenWidth * 10 / 720;
            ((LinearLayout.LayoutParams)params).topMargin    = settings.screenHeight * 10 / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = settings.screenHeight * 10 / 1280;
            binding.mainLinear.setLayoutParams(params);

            binding.mainLinear.setBackgroundResource(R.drawable.tool_5);
            // Left padding is twice the right padding (40 vs 20 reference units), for example 60
            // px and 30 px at a width of 1080.
            binding.mainLinear.setPadding(settings.screenWidth * 40 / 720,
                    0, settings.screenWidth * 20 / 720, 0);

            settings.scaleTextView(binding.overText, 25);
            binding.overText.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Fixed frame 500/1280 of the screen height tall, for example 750 px at 1920, into which
     * NativeAdManager places an ad on each bind.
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

            ((LinearLayout.LayoutParams)params).leftMargin = settings.screenWidth * 10 / 720;
            ((LinearLayout.LayoutParams)params).rightMargin = settings.screenWidth * 10 / 720;
            ((LinearLayout.LayoutParams)params).topMargin = settings.screenHeight * 10 / 1280;
            ((LinearLayout.LayoutParams)params).bottomMargin = settings.screenHeight * 10 / 1280;
            binding.adFrame.setLayoutParams(params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 1 or 2 falls through to the ad layout, which matches the else
        // branch in onBindViewHolder.
        if (viewType == 1) {
            OverLinearBinding binding = (OverLinearBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ball, parent, false);
            return new BallViewHolder(binding);
        } else if (viewType == 2){
            PlayerItemBinding binding = (PlayerItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_squad, parent, false);
            return new SquadViewHolder(binding);
        } else {
            AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is read from the list again here. The cast below holds only if the entry's
        // viewType is unchanged since its holder was created.
        if (getItemViewType(position) == 1) {
            BallViewHolder ballViewHolder = (BallViewHolder) holder;
            ballViewHolder.binding.overText.setText(players.get(position).title);

        } else if (getItemViewType(position) == 2) {
            SquadViewHolder squadViewHolder = (SquadViewHolder) holder;
            squadViewHolder.binding.name.setText(players.get(position).title);
            // The image is looked up by the player's id, converted to a string.
            ImageLoader.getInstance().loadImage(context, String.valueOf(players.get(position).id),
                    squadViewHolder.binding.image);
            // role is upper-cased for display, so it must be non-null.
            squadViewHolder.binding.type.setText(players.get(position).role.toUpperCase());

            // The listener captures this holder and the position at bind time. Every rebind
            // replaces the old listener with a new one.
            squadViewHolder.binding.mainLinear.setOnClickListener(new PlayerClickListener(
                    squadViewHolder, position
            ));

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // An ad request is made on every bind, including rebinds of a recycled ad holder.
            NativeAdManager.getInstance().showNativeAd(context, adViewHolder.binding.adFrame);
        }
    }

    @Override
    public int getItemCount() {
        // Every list entry is a row, ads included, so positions index straight into players.
        return players.size();
    }

    @Override
    public int getItemViewType(int position) {
        return players.get(position).viewType;
    }
}

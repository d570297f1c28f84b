/*
 * Shows a squad as player rows mixed with native ad frames, with each item's viewType choosing the
 * row: 2 is a player and any other value an ad. Binding fills name, role and photo, then attaches
 * a PlayerClickListener. That listener uses the holder's owner field to reach this adapter's
 * context, items and scaler. Sizes are scaled from AppSettings screen dimensions against a 720 by
 * 1280 reference.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Player;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.binding.AdFrameBinding;
import app.binding.PlayerItemBinding;
import app.core.AppSettings;
import image.ImageLoader;

public final class SquadAdapter extends RecyclerView.Adapter {

    public Context context;

    public ArrayList<Player> items;

    public AppSettings scaler = AppSettings.getInstance();

    public SquadAdapter(Context context, ArrayList<Player> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Type 2 rows are cast to SquadViewHolder, which holds only while onCreateViewHolder keeps
        // the same test.
        if (getItemViewType(i) == 2) {
            SquadViewHolder holder = (SquadViewHolder) viewHolder;
            holder.binding.name.setText(items.get(i).title);

            // The player id is passed to ImageLoader as a String, along with the target image
            // view.
            ImageLoader.getInstance().loadImage(context, items.get(i).id + "", holder.binding.image);

            holder.binding.type.setText(items.get(i).role);

            // A new listener is set on each bind, so a recycled row opens the player now bound at
            // index i.
            holder.binding.mainLinear.setOnClickListener(new PlayerClickListener(holder, i));

        } else {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == 2) {
            PlayerItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_squad, viewGroup, false);
            return new SquadViewHolder(view);
        } else {
            AdFrameBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_ad, viewGroup, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any viewType other than 2 gets an ad holder in both create and bind.
        return items.get(position).viewType;
    }


    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBinding binding;

        public AdViewHolder(AdFrameBinding view) {

            super(view.getRoot());

            this.binding = view;

            // On a 720 by 1280 screen the ad frame is 500 px tall with 10 px margins; on 1080 by
            // 1920 it is 750 px with 15 px margins.
            int height = (500 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = 10 * scaler.screenHeight / 1280;

            binding.adFrame.setLayoutParams(params);

        }
    }

    public final class SquadViewHolder extends RecyclerView.ViewHolder {

        public PlayerItemBinding binding;

        // Enclosing adapter, used by the click listener
        final SquadAdapter owner = SquadAdapter.this;

        public SquadViewHolder(PlayerItemBinding view) {

            super(view.getRoot());

            this.binding = view;

            // Row height is 110/1280 of screen height, for example 165 px on a 1920-high screen.
            int height = (110 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = 10 * scaler.screenHeight / 1280;

            binding.mainLinear.setLayoutParams(params);

            // Both sides of the photo come from screen height, so it stays square: 80 px on a
            // 1280-high screen and 120 px on a 1920-high one.
            int mheight = (80 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams mparams =
                    new LinearLayout.LayoutParams(mheight,
                            mheight);

            mparams.leftMargin = 20 * scaler.screenWidth / 720;
            mparams.rightMargin = 20 * scaler.screenWidth / 720;
            binding.image.setLayoutParams(mparams);

            // The country view from list_squad is hidden here.
            binding.country.setVisibility(View.GONE);

            scaler.scaleTextView(binding.name, 30);
            scaler.scaleTextView(binding.type, 18);

        }
    }

}

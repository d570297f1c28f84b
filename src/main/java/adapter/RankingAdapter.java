/*
 * Binds a list of Ranking items to RecyclerView rows. Each item's type serves both as the
 * RecyclerView view type and as the switch for which fields fill the columns. Ad rows get a
 * NativeAdManager frame, while all other rows reuse the points-table layout cut down to an index,
 * a name and two value columns. Sizes are scaled from AppSettings screen dimensions against a 720
 * by 1280 reference.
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

import dream.team.match.live.model.Ranking;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.binding.AdFrameBinding;
import app.binding.PointsRowBinding;
import app.core.AppSettings;

/**
 * Ranking list. Items with type Ranking.EXTRA_ROW_TYPE get an ad frame; every other type gets a
 * trimmed list_pt row with an index, a name and two value columns.
 */
public final class RankingAdapter extends RecyclerView.Adapter {

    /**
     * Used by the holder constructors for text colors and by the ad branch; inflation uses the
     * parent's context.
     */
    public Context context;

    /**
     * Row source; each item's type selects the holder and what fills the columns.
     */
    public ArrayList<Ranking> items;

    public AppSettings scaler = AppSettings.getInstance();

    public RankingAdapter(Context context, ArrayList<Ranking> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The ad check runs first, so EXTRA_ROW_TYPE items never reach the type > 3 test below,
        // whatever its value.
        if (getItemViewType(i) == Ranking.EXTRA_ROW_TYPE) {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        } else {
            // Any non-ad type lands here, so the cast holds only while onCreateViewHolder maps
            // every non-ad type to RowViewHolder.
            RowViewHolder holder = (RowViewHolder) viewHolder;
            // rank is joined with an empty string so setText gets a String; an int argument would
            // be read as a resource id.
            holder.binding.indexText.setText(items.get(i).rank + "");

            // View types above 3 show player and team, the others team and points
            if (items.get(i).type > 3) {
                // Both branches set nameText and playedText, so a holder recycled from a row of
                // another type never keeps that row's text.
                holder.binding.nameText.setText(items.get(i).player + "");
                holder.binding.playedText.setText(items.get(i).team + "");
            } else {
                holder.binding.nameText.setText(items.get(i).team + "");
                holder.binding.playedText.setText(items.get(i).points + "");
            }

            // The second value column always shows rating, whatever the type.
            holder.binding.wonText.setText(items.get(i).rating + "");

        }


    }

    /**
     * Every type other than EXTRA_ROW_TYPE shares one holder. The difference between those types is
     * applied only at bind time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == Ranking.EXTRA_ROW_TYPE) {
            AdFrameBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_ad, viewGroup, false);
            return new AdViewHolder(view);
        } else {
            PointsRowBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_pt, viewGroup, false);
            return new RowViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Because type doubles as the view type, rows of different non-ad types get separate
        // holder pools even though they share one holder class.
        return items.get(position).type;
    }


    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBinding binding;

        public AdViewHolder(AdFrameBinding view) {

            super(view.getRoot());

            this.binding = view;

            // A 1280-high screen gives a 500 px ad frame and a 1920-high one gives 750 px. Unlike
            // the points table, no background is set on the frame.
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


    public final class RowViewHolder extends RecyclerView.ViewHolder {

        public PointsRowBinding binding;

        public RowViewHolder(PointsRowBinding view) {

            super(view.getRoot());

            this.binding = view;

            // The icon strip and four of the eight columns (draw, lost, points, NRR) are hidden,
            // leaving index, name, played and won.
            binding.icon.setVisibility(View.GONE);

            // Rows are 65/1280 of screen height, taller than the 55 used in the points table.
            int height = (65 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = 10 * scaler.screenHeight / 1280;

            binding.mainLinear.setLayoutParams(params);

            binding.topLinear.setPadding(20 * scaler.screenWidth / 720, 0,
                    20 * scaler.screenWidth / 720, 0);

            // Index is 70/720 of width and the two value columns are 130/720, for example 105 px
            // and 195 px on a 1080-wide screen; nameText keeps its layout width.
            int width = (70 * scaler.screenWidth / 720);
            LinearLayout.LayoutParams params1 =
                    new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.WRAP_CONTENT);

            binding.indexText.setLayoutParams(params1);

            int mwidth = (130 * scaler.screenWidth / 720);
            LinearLayout.LayoutParams mparams1 =
                    new LinearLayout.LayoutParams((int) mwidth, LinearLayout.LayoutParams.WRAP_CONTENT);


            binding.playedText.setLayoutParams(mparams1);
            binding.wonText.setLayoutParams(mparams1);

            binding.drawText.setVisibility(View.GONE);
            binding.lostText.setVisibility(View.GONE);
            binding.pointText.setVisibility(View.GONE);
            binding.nrrText.setVisibility(View.GONE);


            binding.indexText.setTextColor(context.getColor(R.color.black));
            binding.nameText.setTextColor(context.getColor(R.color.black));
            binding.playedText.setTextColor(context.getColor(R.color.black));
            binding.wonText.setTextColor(context.getColor(R.color.black));

            // Only the four visible columns are colored and scaled; index uses base size 20, the
            // rest 22.
            scaler.scaleTextView(binding.indexText, 20);
            scaler.scaleTextView(binding.nameText, 22);
            scaler.scaleTextView(binding.playedText, 22);
            scaler.scaleTextView(binding.wonText, 22);


        }
    }

}

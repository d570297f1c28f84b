/*
 * Lists series as cards, with native ad frames between them. Each card holds a title, a nested
 * RecyclerView of that series' matches and a view-all text. An item's mode selects the row: 0 is a
 * series card and any other value an ad. Tapping the view-all text hands the bound holder and
 * index to SeriesMatchesClickListener, which reaches back through the holder's owner field to this
 * adapter's context, items and scaler.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import ads.NativeAdManager;
import app.binding.AdFrameBinding;
import app.binding.TitleListBinding;
import app.core.AppSettings;
import app.data.match.MatchList;

public final class SeriesMatchesAdapter extends RecyclerView.Adapter {

    public Context context;

    public ArrayList<MatchList> items;

    public AppSettings scaler = AppSettings.getInstance();

    public SeriesMatchesAdapter(Context context, ArrayList<MatchList> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Mode 0 rows are cast to SeriesViewHolder, which holds only while onCreateViewHolder
        // keeps the same test.
        if (getItemViewType(i) == 0) {
            SeriesViewHolder holder = (SeriesViewHolder) viewHolder;
            holder.binding.titleText.setText(items.get(i).name);

            // A new MatchAdapter is built on every bind, so a recycled card always shows the
            // matches of the series now bound.
            holder.binding.recyclerView.setAdapter(new MatchAdapter(context, items.get(i).matches, true));

            // A fresh listener replaces the old one on each bind, so it carries the current index
            // i.
            holder.binding.allText.setOnClickListener(new SeriesMatchesClickListener(holder, i));

        } else {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            NativeAdManager.getInstance().showNativeAd(context, holder.binding.adFrame);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        if (i == 0) {
            TitleListBinding view = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                    R.layout.list_series, viewGroup, false);
            return new SeriesViewHolder(view);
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
        // Any mode other than 0 is treated as an ad in both create and bind.
        return items.get(position).mode;
    }


    //Holder class.......................................................

    public final class AdViewHolder extends RecyclerView.ViewHolder {

        public AdFrameBinding binding;

        public AdViewHolder(AdFrameBinding view) {

            super(view.getRoot());

            this.binding = view;

            int height = (500 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.leftMargin = 10 * scaler.screenWidth / 720;
            params.rightMargin = 10 * scaler.screenWidth / 720;
            // Ad rows here get 20/1280 of height above and the same below, for example 30 px each
            // on a 1920-high screen.
            params.topMargin = 20 * scaler.screenHeight / 1280;
            params.bottomMargin = params.topMargin;

            binding.adFrame.setLayoutParams(params);

        }
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {

        public TitleListBinding binding;

        // Enclosing adapter, used by the click listener
        final SeriesMatchesAdapter owner = SeriesMatchesAdapter.this;

        public SeriesViewHolder(TitleListBinding view) {

            super(view.getRoot());

            this.binding = view;

            // The whole card is 363/1280 of screen height with no side margins, so the nested
            // match list gets a fixed height. The title bar takes 75/1280 of that, with 20/720
            // side margins.
            int height = (363 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) height);

            params.topMargin = 10 * scaler.screenHeight / 1280;
            params.bottomMargin = params.topMargin;

            binding.mainLinear.setLayoutParams(params);

            int iheight = (75 * scaler.screenHeight / 1280);
            LinearLayout.LayoutParams iparams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            (int) iheight);

            iparams.leftMargin = 20 * scaler.screenWidth / 720;
            iparams.rightMargin = 20 * scaler.screenWidth / 720;

            binding.titleLinear.setLayoutParams(iparams);

            // The view-all text is scaled larger (30) than the title (25).
            scaler.scaleTextView(binding.titleText, 25);
            scaler.scaleTextView(binding.allText, 30);

        }
    }

}

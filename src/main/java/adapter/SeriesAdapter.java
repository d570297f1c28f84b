/*
 * Lists series as tappable cards mixed with native ad rows; each MatchList item's mode picks the
 * row kind, 0 for a series card and any other value for an ad. A card shows the series name and a
 * line built from date and venue. A tap is handled by SeriesClickListener, which reads items and
 * context back through SeriesHolder's adapter field. Holders are sized once from the AppSettings
 * screen size against a 720 by 1280 reference.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdManager;

import app.binding.AdFrameBinding;
import app.binding.TitleListBinding;
import app.core.AppSettings;
import app.data.match.MatchList;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

public final class SeriesAdapter extends RecyclerView.Adapter {
    public AppSettings screen = AppSettings.getInstance();
    public Context context;
    public ArrayList<MatchList> items;

    public SeriesAdapter(Context context, ArrayList<MatchList> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            TitleListBinding titleListBinding = (TitleListBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_series, viewGroup, false);
            return new SeriesHolder(titleListBinding);
        }
        AdFrameBinding adFrameBinding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.list_ad, viewGroup, false);
        return new AdHolder(adFrameBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (getItemViewType(i) == 0) {
            SeriesHolder seriesHolder = (SeriesHolder) holder;
            seriesHolder.binding.titleText.setText(this.items.get(i).name);
            // Joins date and venue with " to ", so the values "A" and "B" show as "A to B".
            seriesHolder.binding.dateText.setText(this.items.get(i).date + " to " + this.items.get(i).venue);
            // The position is fixed at bind time; SeriesClickListener later uses it to read the
            // name and id from items.
            seriesHolder.binding.mainLinear.setOnClickListener(new SeriesClickListener(seriesHolder, i));
            return;
        }
        AdHolder adHolder = (AdHolder) holder;
        // Every bind of an ad row asks NativeAdManager to fill adFrame again.
        NativeAdManager.getInstance().showNativeAd(this.context, adHolder.binding.adFrame);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // mode is the view type: 0 gives a series card, anything else an ad.
        return this.items.get(i).mode;
    }

    public final class AdHolder extends RecyclerView.ViewHolder {
        public AdFrameBinding binding;

        public AdHolder(AdFrameBinding adFrameBinding) {
            super(adFrameBinding.getRoot());
            this.binding = adFrameBinding;
            int i = (screen.screenHeight * 500) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            // Ad side margins here are 15/720 of the width, wider than the 10/720 used for series
            // cards.
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 15) / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = (screen.screenHeight * 10) / 1280;
            this.binding.adFrame.setLayoutParams(layoutParams);
        }
    }

    public final class SeriesHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, read by SeriesClickListener
        public final SeriesAdapter adapter = SeriesAdapter.this;
        public TitleListBinding binding;

        public SeriesHolder(TitleListBinding titleListBinding) {
            super(titleListBinding.getRoot());
            this.binding = titleListBinding;
            // A card is 110/1280 of the screen height, so 1920 px gives 165 px.
            int i = (screen.screenHeight * 110) / 1280;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, i);
            layoutParams.leftMargin = layoutParams.rightMargin = (screen.screenWidth * 10) / 720;
            layoutParams.topMargin = layoutParams.bottomMargin = (screen.screenHeight * 10) / 1280;
            this.binding.mainLinear.setLayoutParams(layoutParams);
            // 16 is Gravity.CENTER_VERTICAL.
            binding.mainLinear.setGravity(16);
            binding.mainLinear.setBackgroundResource(R.drawable.white_5);
            View view = binding.mainLinear;
            int i2 = screen.screenWidth;
            view.setPadding((i2 * 25) / 720, 0, (i2 * 25) / 720, 0);
            screen.scaleTextView(binding.titleText, 27);
            screen.scaleTextView(binding.dateText, 22);
            // list_series also holds recyclerView and allText, which are hidden here (8 is
            // View.GONE), while dateText is shown (0 is View.VISIBLE).
            binding.dateText.setVisibility(0);
            binding.recyclerView.setVisibility(8);
            binding.allText.setVisibility(8);
        }
    }
}

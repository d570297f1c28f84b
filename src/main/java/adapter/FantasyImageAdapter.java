/*
 * Lists Fantasy entries either as image cards or as native ad slots, chosen per entry by its
 * viewType field: 0 builds and binds an image card, and any other value builds an ad frame.
 * getItemViewType, onCreateViewHolder and onBindViewHolder share that split, because the bind step
 * casts the holder to the class the create step made for that type. Image cards load their picture
 * with ImageLoader and show the tournament name. Taps on a card go through
 * FantasyImageClickListener to the FantasyClickListener given at construction.
 */
package adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdFrameBinding;
import app.binding.ImageCardBinding;
import app.core.AppSettings;
import app.core.FantasyClickListener;

import ads.NativeAdManager;

import image.ImageLoader;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Fantasy;

import java.util.ArrayList;

public final class FantasyImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Fantasy> fantasies;

    public AppSettings screen = AppSettings.getInstance();

    public Context context;

    /**
     * Receives the adapter position of a tapped image card; ad rows get no click handler in this
     * adapter.
     */
    public FantasyClickListener listener;

    public FantasyImageAdapter(Context context, ArrayList<Fantasy> fantasies, FantasyClickListener listener) {
        super();
        this.context = context;
        this.fantasies = fantasies;
        this.listener = listener;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switching on the same viewType that onCreateViewHolder used makes each cast below match
        // the holder class created for this row.
        switch (getItemViewType(position)) {
            case 0: 
                FantasyImageViewHolder imageHolder = (FantasyImageViewHolder) holder;
                // Unlike the team adapter, the picture comes from the image path through ImageLoader
                // rather than from a drawable resource, and no lock is applied.
                ImageLoader.getInstance().load(imageHolder.adapter.context, imageHolder.adapter.fantasies.get(position).predictionImg, imageHolder.binding.image);
                imageHolder.binding.titleText.setText(imageHolder.adapter.fantasies.get(position).tournamentName);
                // The listener is created on every bind so that it carries this row's current
                // position.
                imageHolder.binding.mainLayout.setOnClickListener(new FantasyImageClickListener(imageHolder, position));
                break;
            default: 
                FantasyImageAdHolder adHolder = (FantasyImageAdHolder) holder;
                // The ad is requested again on every bind of an ad row, into that holder's
                // adFrame.
                NativeAdManager.getInstance().showNativeAd(adHolder.adapter.context, adHolder.binding.adFrame);
                break;
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 falls through to the ad layout, so unknown values show as ad
        // frames.
        switch (viewType) {
            case 0: 
                ImageCardBinding imageCardBinding = (ImageCardBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_image, parent, false);
                return new FantasyImageViewHolder(imageCardBinding);
            default: 
                AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
                return new FantasyImageAdHolder(binding);
        }
    }
    
    @Override
    public final int getItemCount() {
        return fantasies.size();
    }


    @Override
    public final int getItemViewType(int position) {
        return fantasies.get(position).viewType;
    }

    public final class FantasyImageViewHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder, used by its click listener
        final FantasyImageAdapter adapter = FantasyImageAdapter.this;

        public ImageCardBinding binding;

        /**
         * Sizes follow a 720 by 1280 reference. On a 1440 by 2560 screen the card is 1440*700/720
         * = 1400 px wide and 2560*400/1280 = 800 px tall, with 20 px margins on every side.
         */
        public FantasyImageViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screen.screenWidth * 700 / 720, screen.screenHeight * 400 / 1280);
            params.leftMargin = params.rightMargin = screen.screenWidth * 10 / 720;
            params.topMargin = params.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.mainLayout.setLayoutParams(params);

            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = params.rightMargin = screen.screenWidth * 15 / 720;
            params.topMargin = screen.screenHeight * 15 / 1280;
            params.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.imageFrame.setLayoutParams(params);


            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 72 / 1280);
            this.binding.titleText.setLayoutParams(params);

            screen.scaleTextView(this.binding.titleText, 25);
            screen.scaleTextView(this.binding.loading, 50);
        }
    }

    public final class FantasyImageAdHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder
        final FantasyImageAdapter adapter = FantasyImageAdapter.this;

        public AdFrameBinding binding;

        /**
         * Ad slots span the full width and are 500/1280 of the screen height, which is 750 px on a
         * 1920 px tall screen. They use the same 10/720 and 10/1280 margins as the cards.
         */
        public FantasyImageAdHolder(AdFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 500 / 1280);
            params.leftMargin = params.rightMargin = screen.screenWidth * 10 / 720;
            params.topMargin = params.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.adFrame.setLayoutParams(params);
        }
    }

}

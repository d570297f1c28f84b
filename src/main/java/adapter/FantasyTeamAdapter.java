/*
 * Lists Fantasy entries as team cards or native ad slots, picked by each entry's viewType: 0 gives
 * a card and any other value gives an ad frame. Cards show a drawable resource from imageRes and
 * the tournament name. Premium entries that pass the match check get a lock drawable instead. Taps
 * go through FantasyTeamClickListener to the FantasyClickListener passed in. getItemViewType,
 * onCreateViewHolder and onBindViewHolder share one viewType split, so each cast in the bind step
 * meets the holder class created for that type.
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

import com.elmetec.team.cricket.fantasy.BaseApp;
import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Fantasy;

import java.util.ArrayList;

public final class FantasyTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Fantasy> fantasies;

    public AppSettings screen = AppSettings.getInstance();

    public Context context;

    /**
     * Receives the adapter position of a tapped team card; ad rows get no click handler in this
     * adapter.
     */
    public FantasyClickListener listener;

    public FantasyTeamAdapter(Context context, ArrayList<Fantasy> fantasies, FantasyClickListener listener) {
        super();
        this.context = context;
        this.fantasies = fantasies;
        this.listener = listener;
    }
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same viewType split as onCreateViewHolder: type 0 is cast to
        // FantasyTeamViewHolder and every other type to FantasyTeamAdHolder.
        switch (getItemViewType(position)) {
            case 0: 
                FantasyTeamViewHolder teamHolder = (FantasyTeamViewHolder) holder;
                // imageRes is set first on every bind. A recycled holder that showed the lock
                // therefore gets its normal picture back when the premium check below fails.
                teamHolder.binding.image.setImageResource(teamHolder.adapter.fantasies.get(position).imageRes);
                teamHolder.binding.titleText.setText(teamHolder.adapter.fantasies.get(position).tournamentName);

                // The lock replaces imageRes only when the title is exactly "Premium Team",
                // the image path contains "premium" and isMatchEnabled returns true for the match id.
                if (teamHolder.adapter.fantasies.get(position).tournamentName.equals("Premium Team") && teamHolder.adapter.fantasies.get(position).predictionImg.contains("premium")) {

                    // Both string checks run before isMatchEnabled, so the match id is looked up
                    // only for entries that already look premium.
                    if (BaseApp.isMatchEnabled(teamHolder.adapter.fantasies.get(position).matchId)) {
                        teamHolder.binding.image.setImageResource(R.drawable.premium_lock);
                    }
                }

                // The tap is forwarded to the listener whether or not the lock is shown; nothing
                // in this method stops taps on locked cards.
                teamHolder.binding.mainLayout.setOnClickListener(new FantasyTeamClickListener(teamHolder, position));
                break;
            default: 
                FantasyTeamAdHolder adHolder = (FantasyTeamAdHolder) holder;
                // The ad is requested again on every bind of an ad row, into that holder's
                // adFrame.
                NativeAdManager.getInstance().showNativeAd(adHolder.adapter.context, adHolder.binding.adFrame);
                break;
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 falls through to the ad layout.
        switch (viewType) {
            case 0: 
                ImageCardBinding imageCardBinding = (ImageCardBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_image, parent, false);
                return new FantasyTeamViewHolder(imageCardBinding);
            default: 
                AdFrameBinding binding = (AdFrameBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.list_ad, parent, false);
                return new FantasyTeamAdHolder(binding);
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

    public final class FantasyTeamViewHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder, used by its click listener
        final FantasyTeamAdapter adapter = FantasyTeamAdapter.this;

        public ImageCardBinding binding;

        /**
         * Sizes follow a 720 by 1280 reference. On a 1080 by 1920 screen the card is 1080*700/720
         * = 1050 px wide and 1920*400/1280 = 600 px tall, with 15 px margins.
         */
        public FantasyTeamViewHolder(ImageCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screen.screenWidth * 700 / 720, screen.screenHeight * 400 / 1280);
            params.leftMargin = params.rightMargin = screen.screenWidth * 10 / 720;
            params.topMargin = params.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.mainLayout.setLayoutParams(params);

            // Integer division truncates these values. On a 1080 by 1920 screen, 1080*15/720 =
            // 22.5 becomes 22 px for the side margins, 1920*15/1280 gives 22 px on top, and
            // 1920*10/1280 gives 15 px below.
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

    public final class FantasyTeamAdHolder extends RecyclerView.ViewHolder {

        // adapter that created this holder
        final FantasyTeamAdapter adapter = FantasyTeamAdapter.this;

        public AdFrameBinding binding;

        /**
         * Ad slots span the full width and are 500/1280 of the screen height. They use the same
         * margins as the cards.
         */
        public FantasyTeamAdHolder(AdFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screen.screenHeight * 500 / 1280);
            params.leftMargin = params.rightMargin = screen.screenWidth * 10 / 720;
            params.topMargin = params.bottomMargin = screen.screenHeight * 10 / 1280;
            this.binding.adFrame.setLayoutParams(params);
        }
    }
}

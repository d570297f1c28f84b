package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedCallback extends FullScreenContentCallback {

    public final RewardedAdManager manager;

    public RewardedCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    /**
     * Closing the ad starts the next Google rewarded load from the alternate id.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        manager.loadGoogleRewardedAd(true);
    }
}

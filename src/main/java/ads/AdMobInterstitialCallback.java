package ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Sends the AdMob interstitial's close event back to the manager through the load callback.
 */
public final class AdMobInterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.AdMobLoadCallback listener;

    public AdMobInterstitialCallback(InterstitialAdManager.AdMobLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad was closed: drop it, as it shows once, pause the next ads and load a new one
        listener.manager.adMobInterstitial = null;
        listener.manager.startReloadTimer();
        listener.manager.loadAdMobAd(listener.context, false);
    }
}

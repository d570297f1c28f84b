package ads;

/**
 * Sends the AdMob interstitial's close event back to the manager through the load callback.
 */
public final class ResultCallback extends androidx.activity.result.b_2 {
    public final InterstitialAdManager.AdMobLoadCallback listener;

    public ResultCallback(InterstitialAdManager.AdMobLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void d() {
        // The ad was closed: pause the next ads and load a new one
        listener.manager.startReloadTimer();
        listener.manager.loadAdMobAd(listener.context, false);
    }
}

/*
 * Tracks an app-open ad's full-screen lifecycle on its OpenAds owner. Showing sets isShowing;
 * dismissal clears the ad and the flag and starts a new load.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import dream.team.match.live.ads.OpenAds;

public final class OpenAdsCallback extends FullScreenContentCallback {

    public final OpenAds openAds;

    public OpenAdsCallback(OpenAds openAds) {
        this.openAds = openAds;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // A failure to show changes nothing, so isShowing and appOpenAd keep their values in that
        // case.
        openAds.appOpenAd = null;
        openAds.isShowing = false;
        openAds.loadAd(false);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        openAds.isShowing = true;
    }
}

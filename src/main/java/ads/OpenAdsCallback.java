package ads;

import dream.team.match.live.ads.OpenAds;

public final class OpenAdsCallback extends androidx.activity.result.b_2 {

    public final OpenAds openAds;

    public OpenAdsCallback(OpenAds openAds) {
        this.openAds = openAds;
    }

    /**
     * Drops the used ad and clears isShowing before reloading, so the next ad can be stored and
     * shown.
     */
    @Override
    public final void d() {
        openAds.appOpenAd = null;
        openAds.isShowing = false;
        openAds.loadAd(false);
    }

    @Override
    public final void e(b4.a_2 adError) {
    }

    @Override
    public final void g() {
        openAds.isShowing = true;
    }
}

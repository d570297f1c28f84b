package dream.team.match.live.ads;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.OpenAdsCallback;
import app.core.AppSettings;

/**
 * The app-wide app-open ad, created by BaseApp. It loads from the app-open ids, the primary and
 * then the alternate ("0" skips a slot), and hands the loaded ad OpenAdsCallback, which reloads
 * once the shown ad is closed. ConfigFetchListener switches it off when the remote config
 * arrives; from then on no load starts.
 */
public final class OpenAds {

    public final Application application;
    public AppSettings config = AppSettings.getInstance();
    public AppOpenAd appOpenAd = null;
    public boolean isShowing = false;
    public boolean enabled = true;

    public OpenAds(Application application) {
        this.application = application;
    }

    public void loadAd(boolean useAlternate) {
        if (!enabled)
            return;
        String adUnitId = useAlternate ? config.appOpenIdAlt : config.appOpenId;
        if (adUnitId.equals("0")) {
            if (!useAlternate)
                loadAd(true);
            return;
        }
        AppOpenAd.load(application, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                ad.setFullScreenContentCallback(new OpenAdsCallback(OpenAds.this));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (!useAlternate)
                    loadAd(true);
            }
        });
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

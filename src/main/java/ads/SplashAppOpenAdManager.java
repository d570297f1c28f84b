/*
 * Holds one app-wide app-open ad for the splash screen. Callers set listener, which
 * SplashAppOpenAdCallback casts to move the splash screen on after the ad.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.AppSettings;

/**
 * Fills appOpenAd from the primary id, then the alternate. loaded turns true once the chain
 * ends, whether or not an ad was stored.
 */
public final class SplashAppOpenAdManager {

    /**
     * A marker with no methods; SplashAppOpenAdCallback casts it to ScreenAdListener.
     */
    public interface Listener {

    }

    public static SplashAppOpenAdManager instance;

    public static SplashAppOpenAdManager getInstance() {
        if (instance == null)
            instance = new SplashAppOpenAdManager();

        return instance;
    }

    public AppSettings config = AppSettings.getInstance();

    public AppOpenAd appOpenAd = null;

    public Listener listener;

    /**
     * Never reset by loadAd, so after a first completed chain it stays true during later loads.
     */
    public boolean loaded = false;

    public final void loadAd(Context context, boolean useAlternate) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        String adUnitId = config.appOpenId;
        if (useAlternate)
            adUnitId = config.appOpenIdAlt;
        // An id of "0" counts as a failed load: the primary moves on to the alternate, and the
        // alternate ends the chain.
        if (adUnitId.equals("0")) {
            if (!useAlternate)
                loadAd(context,true);
            else
                loaded = true;
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback callback;
        callback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override public final void onAdFailedToLoad(LoadAdError adError) {
                if (!useAlternate)
                    loadAd(context, true);
                else
                    loaded = true;
            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                // Success on either id ends the chain at once, so a loaded primary means the
                // alternate is never requested.
                appOpenAd = ad;
                loaded = true;
            }
        };

        AppOpenAd.load(context, adUnitId, adRequest, callback);
    }
}

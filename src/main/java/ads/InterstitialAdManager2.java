package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.AppSettings;

/**
 * Fills interstitialAd from the primary id, then the alternate. loaded turns true once the chain
 * ends, whether or not an ad was stored.
 */
public final class InterstitialAdManager2 {

    public interface InterstitialListener {

    }

    public static InterstitialAdManager2 instance;

    public static InterstitialAdManager2 getInstance() {
        if (instance == null)
            instance = new InterstitialAdManager2();

        return instance;
    }

    public AppSettings config = AppSettings.getInstance();

    public AppOpenAd interstitialAd = null;

    public InterstitialListener listener;

    public boolean loaded = false;

    /**
     * "0" skips a slot. The alternate is the last attempt: if it is skipped or fails, loaded is
     * set without an ad.
     */
    public final void loadInterstitialAd(Context context, boolean useAlternate) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        String adUnitId = config.appOpenId;
        if (useAlternate)
            adUnitId = config.appOpenIdAlt;
        if (adUnitId.equals("0")) {
            if (!useAlternate)
                loadInterstitialAd(context,true);
            else
                loaded = true;
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback callback;
        callback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override public final void onAdFailedToLoad(LoadAdError adError) {
                if (!useAlternate)
                    loadInterstitialAd(context, true);
                else
                    loaded = true;
            }

            @Override
            public final void onAdLoaded(AppOpenAd o1) {
                AppOpenAd interstitialAd1 = o1;
                interstitialAd = interstitialAd1;
                loaded = true;
            }
        };

        AppOpenAd.load(context, adUnitId, adRequest, callback);
    }
}

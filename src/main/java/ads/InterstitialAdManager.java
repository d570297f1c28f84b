/*
 * Keeps at most one loaded interstitial each from AdMob and Facebook and a ready flag for Unity,
 * and decides when and which to show. Loads run asynchronously; their callbacks fill the ad fields
 * or the Unity flag, and a dismissed ad clears its field and loads a replacement. Showing an AdMob
 * or Facebook ad clears canShowAd, and dismissal starts a 40 second timer that sets it again. The
 * content screen and a completed Unity ad start that timer directly. maybeShowAd checks the gate,
 * while showAnyAd and showAdWithChance try sources in order and stop at the first that shows.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import app.core.AppSettings;
import app.data.match.MatchSummary;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.elmetec.team.cricket.fantasy.ContentActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.Random;

public final class InterstitialAdManager {

    public static InterstitialAdManager instance;

    /**
     * Gate read only by maybeShowAd: cleared on a successful AdMob or Facebook show and by
     * startReloadTimer, and set again only when the timer finishes.
     */
    public boolean canShowAd = true;
    /**
     * Holds at most one timer, because startReloadTimer cancels the previous one before creating
     * another.
     */
    public CountDownTimer reloadTimer = null;
    public com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial = null;
    public InterstitialAd facebookInterstitial = null;
    public AppSettings config;

    /** Set once the AdMob chain ends, with or without an ad, or a Facebook ad loads; the splash waits for it. */
    public boolean loadFinished = false;

    /**
     * Reset to false when each Unity load starts, so a load still in progress reads as not ready.
     */
    public boolean unityAdLoaded = false;

    /**
     * Creates the shared instance on the first call; the public constructor can still make other
     * instances, which share the settings but not the loaded ads.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public InterstitialAdManager() {
        config = AppSettings.getInstance();
    }

    /**
     * Returns true only when a loaded ad was shown without throwing. Otherwise it starts a load
     * for next time and returns false, so the caller moves to the next source. The field is
     * cleared on dismissal, not here.
     */
    public boolean showFacebookAd(Activity activity) {
        boolean isShown = false;
        try {
            if (facebookInterstitial != null) {
                facebookInterstitial.show();
                isShown = true;
                canShowAd = false;
            } else {
                loadFacebookAd(activity);
            }
        } catch (Exception e) {
            loadFacebookAd(activity);
            e.printStackTrace();
        }
        return isShown;
    }

    /**
     * Same contract as showFacebookAd: true only on a show that did not throw; otherwise it starts
     * a new AdMob chain from the primary unit and returns false.
     */
    public boolean showAdMobAd(Activity activity) {
        boolean isShown = false;
        try {
            if (adMobInterstitial != null) {
                adMobInterstitial.show(activity);
                isShown = true;
                canShowAd = false;
            } else {
                loadAdMobAd(activity, false);
            }
        } catch (Exception e) {
            loadAdMobAd(activity, false);
            e.printStackTrace();
        }
        return isShown;
    }

    /**
     * Tries AdMob, then Facebook, then the content screen, then Unity. Each failed AdMob or
     * Facebook attempt also starts a load, so a later call may find an ad.
     */
    public void showAnyAd(Activity activity) {
        try {
            if (!showAdMobAd(activity)) {
                if (!showFacebookAd(activity)) {
                    if (!showAdAndOpenContent(activity)) {
                        showUnityAd(activity);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With autoRefresh on, it draws 0 to 9, and draws below gridColumns try Facebook first. For
     * example, gridColumns 3 makes Facebook first on 3 draws in 10. A value of 0 or less never
     * does, and 10 or more always does. All other draws use showAnyAd's AdMob-first order.
     */
    public void showAdWithChance(Activity activity) {
        if (config.autoRefresh) {
            Random rand = new Random();
            int adVsContent = rand.nextInt(10);
            if (adVsContent < config.gridColumns) {
                try {
                    if (!showFacebookAd(activity)) {
                        if (!showAdMobAd(activity)) {
                            if (!showAdAndOpenContent(activity)) {
                                showUnityAd(activity);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showAnyAd(activity);
            }
        } else {
            showAnyAd(activity);
        }
    }

    /**
     * Runs the primary unit, then the fallback unit. A "0" id or a failed load on the primary unit
     * moves on to the fallback. On the fallback it sets loadFinished and leaves the ad field
     * unchanged.
     */
    public void loadAdMobAd(Context context, boolean fallback) {
        try {
            String adUnitId = config.adMobInterstitialId;
            if (fallback) adUnitId = config.adMobInterstitialFallbackId;

            if (adUnitId.equals("0")) {
                if (!fallback) {
                    loadAdMobAd(context, true);
                } else {
                    loadFinished = true;
                }
            } else {
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                // The callback carries the fallback flag, so a failure knows whether to try the
                // second unit or end the chain.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, adUnitId, adRequestBuilder.build(), new AdMobLoadCallback(context, fallback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadFacebookAd(Context context) {
        try {
            String inAppId = config.facebookInterstitialId;
            // The interstitial is stored only once it loads, so a failed load leaves the field
            // null. A failed or dismissed one is destroyed, so it lets go of the context.
            final InterstitialAd interstitial = new InterstitialAd(context, inAppId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    facebookInterstitial = null;
                    interstitial.destroy();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Also ends the wait on loadFinished, even if the AdMob chain is still
                    // running.
                    loadFinished = true;
                    facebookInterstitial = interstitial;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    facebookInterstitial = null;
                    interstitial.destroy();
                    // The timer starts before the reload, so the replacement ad cannot be shown
                    // for 40 seconds even if it loads at once.
                    startReloadTimer();
                    loadFacebookAd(context);
                }
            };
            interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always loads the fixed placement; whether Unity ads are enabled is checked only when
     * showing.
     */
    public void loadUnityAd() {
        unityAdLoaded = false;
        UnityAds.load("Interstitial_Android", new IUnityAdsLoadListener() {

            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                unityAdLoaded = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                unityAdLoaded = false;
            }

        });
    }

    public void maybeShowAd(Activity activity) {
        // While the reload timer is running, nothing is shown and no load is started.
        if (canShowAd) {
            // Show an ad two times out of three
            Random rand = new Random();
            int adVsContent = rand.nextInt(3);
            if (adVsContent >= 1) {
                showAdWithChance(activity);
            }
        }
    }

    /**
     * Cancels any earlier timer so its onFinish cannot reopen the gate before this new 40 second
     * wait ends; the one-second ticks do nothing.
     */
    public void startReloadTimer() {
        try {
            if (reloadTimer != null) {
                reloadTimer.cancel();
                reloadTimer = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Block further ads until the timer runs out
        canShowAd = false;
        reloadTimer = new CountDownTimer(40000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                canShowAd = true;
            }

        };
        reloadTimer.start();
    }

    /**
     * Draws 0 to 2. When the draw is 0 or 1 and a Unity ad is ready, it returns false so the
     * caller's next step, showUnityAd, gets its turn. Otherwise it opens ContentActivity only if
     * the first match summary's get3MatchUrl names a file that exists, stores interstitialContent
     * as the active request code first, starts the timer and returns true. With no summaries, a
     * missing file or any exception, it returns false.
     */
    public boolean showAdAndOpenContent(Context context) {
        Random rand = new Random();
        int adVsContent = rand.nextInt(3);

        // Two times out of three, leave it to the loaded Unity ad
        if (adVsContent <= 1 && unityAdLoaded) {
            return false;
        } else {
            boolean isShown = false;
            try {
                if (config.matchSummaries != null && config.matchSummaries.size() > 0) {
                    MatchSummary ms = config.matchSummaries.get(0);
                    if (new File(ms.get3MatchUrl()).exists()) {
                        config.activeRequestCode = config.interstitialContent;
                        context.startActivity(new Intent(context, ContentActivity.class));
                        isShown = true;
                        startReloadTimer();

                    } else {
                        isShown = false;

                    }
                } else {
                    isShown = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return isShown;
        }
    }

    /**
     * Shows only when a Unity ad is loaded and config enables Unity ads. A completed show reloads
     * and starts the timer, while a failed show only reloads. It returns nothing, so it is always
     * the last step in the show chains.
     */
    public void showUnityAd(Activity activity) {
        try {
            if (unityAdLoaded && config.unityAdsEnabled) {
                UnityAds.show(activity, "Interstitial_Android", new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
                        loadUnityAd();
                    }

                    @Override
                    public void onUnityAdsShowStart(final String placementId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(final String placementId) {

                    }

                    @Override
                    public void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
                        loadUnityAd();
                        startReloadTimer();
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Remembers the context and which AdMob unit step made the request. The manager field exposes
     * the outer instance to AdMobInterstitialCallback, which uses it together with the context to
     * clear the ad and reload after dismissal.
     */
    final class AdMobLoadCallback extends InterstitialAdLoadCallback {

        final InterstitialAdManager manager = InterstitialAdManager.this;
        final Context context;
        final boolean fallback;

        AdMobLoadCallback(Context context, boolean fallback) {
            this.context = context;
            this.fallback = fallback;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            if (!fallback) {
                loadAdMobAd(context, true);
            } else {
                loadFinished = true;
            }
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
            // The ad is stored before the dismissal callback is attached. That callback later
            // clears this field, starts the timer and reloads from the primary unit with the same
            // context.
            adMobInterstitial = ad;
            loadFinished = true;
            adMobInterstitial.setFullScreenContentCallback(new AdMobInterstitialCallback(this));
        }

    }
}

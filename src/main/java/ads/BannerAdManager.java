/*
 * Fills a frame with a bottom banner, trying ad sources in turn and ending with a rotating image
 * banner. loadBanner tries the primary AdMob unit, then the fallback AdMob unit, and treats a unit
 * id of "0" as a failed load. After both fail, isNextFallback picks either the Facebook banner or
 * the image banner. The adaptive ad size is worked out once and stored in the shared AppSettings.
 * That object also holds the image list and the current index, which showNextImage advances.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import app.core.AppSettings;
import app.core.AppRequestManager;

public final class BannerAdManager {

    public static BannerAdManager instance;

    /**
     * Shared settings object: it supplies unit ids, screen width and the image list, and
     * bannerAdSize and bannerIndex are written back to it so they last across calls and instances.
     */
    public AppSettings config;

    public BannerAdManager() {
        config = AppSettings.getInstance();
    }

    /**
     * Moves the index forward before showing, wrapping to 0 once it passes the end. For example,
     * with 3 items and index 2, the next call shows item 0. With an empty list the index is reset
     * to 0 and the image is left untouched.
     */
    public void showNextImage(final Context context, final ImageView bannerImage) {
        config.bannerIndex++;
        if (config.bannerIndex >= config.bannerItems.size()) {
            config.bannerIndex = 0;
        }
        if (config.bannerItems.size() > 0) {
            int width = config.screenWidth;
            // Scales a 120 px high banner from a 720 px wide layout, multiplying before dividing
            // so integer math keeps precision; at screenWidth 1080 the image is 1080 x 180.
            int height = 120 * width / 720;
            FrameLayout.LayoutParams relativeParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
            bannerImage.setLayoutParams(relativeParams);
            // A fixed copy is handed to the click listener, so a click opens the link of the image
            // that was shown even after the shared index moves on.
            final int index = config.bannerIndex;

            // A null item throws here before Glide is called; through showFallbackBanner that
            // exception is caught and printed.
            Objects.requireNonNull(config.bannerItems.get(index));
            ((AppRequestManager) Glide.with(context)).load(config.bannerItems.get(index).image).into(bannerImage);
            bannerImage.setOnClickListener(new BannerClickListener(this, context, index));
        }
    }

    /**
     * Swaps whatever the frame holds for a new ImageView and shows the next image; any exception
     * is printed and leaves the frame holding only that ImageView.
     */
    public void showFallbackBanner(Context context, FrameLayout bannerFrame) {
        try {
            bannerFrame.removeAllViews();

            ImageView bannerImage = new ImageView(context);
            bannerFrame.addView(bannerImage);
            showNextImage(context, bannerImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * fallback selects the fallback AdMob unit id; isNextFallback is passed along unchanged and
     * only decides what follows once the fallback unit fails.
     */
    public void loadBanner(Activity activity, FrameLayout bannerFrame, boolean fallback, boolean isNextFallback) {
        String adUnitId = config.adMobBannerId;

        // If computing the size throws, null is stored and the next call tries again; the ad view
        // then uses the standard BANNER size.
        if (config.bannerAdSize == null) {
            // Determine the screen width (less decorations) to use for the ad width.
            com.google.android.gms.ads.AdSize adaptiveSize = null;
            try {
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.625 gives
                // 411 dp.
                int adWidth = (int) (widthPixels / density);
                // Get adaptive ad size
                adaptiveSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
            } catch (Exception e) {
                e.printStackTrace();
            }
            config.bannerAdSize = adaptiveSize;
        }

        if (fallback) {
            adUnitId = config.adMobBannerFallbackId;
        }

        // A "0" id is routed exactly like onAdFailedToLoad below, so an unset unit and a failed
        // one lead to the same next step.
        if (adUnitId.equals("0")) {
            if (!fallback) {
                loadBanner(activity, bannerFrame, true, isNextFallback);
            }
            else {
                if (isNextFallback) {
                    loadFacebookBanner(activity, bannerFrame, false);
                } else {
                    showFallbackBanner(activity, bannerFrame);
                }
            }
        } else {
            // Cleared first so repeated loads or fallbacks never stack several banners in the
            // frame.
            bannerFrame.removeAllViews();

            com.google.android.gms.ads.AdSize adSize;
            BaseAdView adView = new AdView(activity);

            adView.setAdUnitId(adUnitId);

            adSize = config.bannerAdSize;
            if (adSize != null) {
                adView.setAdSize(adSize);
            } else {
                adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            }

            FrameLayout.LayoutParams rlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);

            bannerFrame.addView(adView, rlp);

            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();

            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // A failed primary unit retries with the fallback unit; a failed fallback unit
                    // ends the AdMob chain.
                    if (!fallback) {
                        loadBanner(activity, bannerFrame, true, isNextFallback);
                    } else {
                        if (isNextFallback) {
                            loadFacebookBanner(activity, bannerFrame, false);
                        } else {
                            showFallbackBanner(activity, bannerFrame);
                        }
                    }
                }

            });
        }
    }

    /**
     * Shows a Facebook banner 50 dp high. On error with fallback true it restarts the AdMob chain
     * with isNextFallback false, which ends at the image banner, so the two networks cannot keep
     * calling each other.
     */
    public void loadFacebookBanner(Activity activity, FrameLayout bannerFrame, boolean fallback) {
        try {
            String bannerId = config.facebookBannerId;
            bannerFrame.removeAllViews();
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, bannerId,
                    AdSize.BANNER_HEIGHT_50);
            bannerFrame.addView(adView);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (fallback) {
                        loadBanner(activity, bannerFrame, false, false);
                    } else {
                        showFallbackBanner(activity, bannerFrame);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };

            // The listener is attached through the load config, so errors from this load reach
            // onError.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

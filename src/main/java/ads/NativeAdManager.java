/*
 * Fills a FrameLayout slot with a Google or Facebook native ad, or with a rotating banner image
 * from AppSettings when the chosen network has nothing loaded. Each network keeps one ready ad in
 * a field, googleNativeAd or facebookNativeAd. The show methods render that field into a freshly
 * inflated data-binding layout and then start that network's next load. showNativeAd picks the
 * network, and all state lives in this process-wide singleton and the shared AppSettings.
 */
package ads;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.bumptech.glide.Glide;
import com.facebook.ads.AdOptionsView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;
import java.util.Random;

import app.binding.FacebookAdBinding;
import app.binding.NativeAdBinding;
import app.core.AppRequestManager;
import app.core.AppSettings;

public final class NativeAdManager {
    public static NativeAdManager instance;


    /**
     * Lazy singleton with no synchronization; the first caller creates it.
     */
    public static NativeAdManager getInstance() {
        if (instance == null) instance = new NativeAdManager();
        return instance;
    }

    public AppSettings config = AppSettings.getInstance();

    /**
     * Advances bannerIndex before loading and wraps it to 0 at the end: with three images, index 2
     * becomes 3 and then 0. An empty list also resets the index to 0 and loads nothing, so
     * successive placeholders rotate through the images.
     */
    public final void loadImage(Context context, ImageView imageView) {
        config.bannerIndex++;
        if (config.bannerIndex >= config.bannerImages.size()) config.bannerIndex = 0;
        if (config.bannerImages.size() > 0) {
            int startIndex = config.bannerIndex;
            ((AppRequestManager) Glide.with(context)).load(config.bannerImages.get(startIndex)).into(imageView);
            // The listener gets the index of the image actually shown, not a later value of
            // bannerIndex.
            imageView.setOnClickListener(new NativeAdItemClickListener(this, context, startIndex));
        }
    }

    /**
     * Clears the slot and fills it with a full-size, centred image from the banner rotation; any
     * error is only logged.
     */
    public final void showPlaceholder(Context context, FrameLayout nativeAdPlaceHolder) {
        try {
            nativeAdPlaceHolder.removeAllViews();
            ImageView imageView = new ImageView(context);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            imageView.setLayoutParams(params);
            nativeAdPlaceHolder.addView(imageView);
            loadImage(context, imageView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only read in this class and never cleared here, so the same ad can be rendered again on
     * later calls.
     */
    public NativeAd googleNativeAd;

    /**
     * Renders googleNativeAd, or the banner placeholder when it is null. The new primary-id load
     * sits outside the try, so it starts even when rendering throws.
     */
    public final void showGoogleNativeAd(Context context, FrameLayout nativeAdPlaceHolder) {
        try {
            nativeAdPlaceHolder.removeAllViews();
            if (googleNativeAd != null) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                NativeAdBinding binding = (NativeAdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.ads_native, null, false);
                // Each text view is scaled through AppSettings with its own base size before the
                // layout is attached.
                config.scaleTextView(binding.adLabel, 14);
                config.scaleTextView(binding.titleText, 32);
                config.scaleTextView(binding.advertiserText, 25);
                config.scaleTextView(binding.priceText, 25);
                config.scaleTextView(binding.storeText, 25);
                config.scaleTextView(binding.bodyText, 22);
                config.scaleTextView(binding.actionButton, 30);
                nativeAdPlaceHolder.addView(binding.getRoot());
                // Each child is registered with the ad view before the assets are filled;
                // setNativeAd comes last, after every asset is set.
                binding.nativeAdView.setMediaView(binding.mediaView);
                binding.nativeAdView.setIconView(binding.iconImage);
                binding.nativeAdView.setHeadlineView(binding.titleText);
                binding.nativeAdView.setStarRatingView(binding.ratingBar);
                binding.nativeAdView.setCallToActionView(binding.actionButton);
                binding.nativeAdView.setBodyView(binding.bodyText);
                binding.nativeAdView.setPriceView(binding.priceText);
                binding.nativeAdView.setAdvertiserView(binding.advertiserText);
                binding.nativeAdView.setStoreView(binding.storeText);
                binding.titleText.setText(googleNativeAd.getHeadline());
                binding.bodyText.setText(googleNativeAd.getBody());
                binding.actionButton.setText(googleNativeAd.getCallToAction());
                // The optional assets (icon, price, rating, advertiser, store) are hidden with
                // GONE when null and are made visible and filled otherwise.
                if (googleNativeAd.getIcon() == null)
                    binding.iconImage.setVisibility(View.GONE);
                else {
                    binding.iconImage.setVisibility(View.VISIBLE);
                    // An icon whose drawable cannot be read is logged and left empty, and the rest
                    // of the ad still renders.
                    try {
                        binding.iconImage.setImageDrawable(googleNativeAd.getIcon().getDrawable());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                if (googleNativeAd.getPrice() == null)
                    binding.priceText.setVisibility(View.GONE);
                else {
                    binding.priceText.setVisibility(View.VISIBLE);
                    binding.priceText.setText(googleNativeAd.getPrice());
                }
                if (googleNativeAd.getStarRating() == null)
                    binding.ratingBar.setVisibility(View.GONE);
                else {
                    binding.ratingBar.setRating(googleNativeAd.getStarRating().floatValue());
                    binding.ratingBar.setVisibility(View.VISIBLE);
                }
                if (googleNativeAd.getAdvertiser() == null)
                    binding.advertiserText.setVisibility(View.GONE);
                else {
                    binding.advertiserText.setText(googleNativeAd.getAdvertiser() + "");
                    binding.advertiserText.setVisibility(View.VISIBLE);
                }
                if (googleNativeAd.getStore() == null)
                    binding.storeText.setVisibility(View.GONE);
                else {
                    binding.storeText.setText(googleNativeAd.getStore() + "");
                    binding.storeText.setVisibility(View.VISIBLE);
                }
                binding.nativeAdView.setNativeAd(googleNativeAd);
            } else
                showPlaceholder(context, nativeAdPlaceHolder);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        loadGoogleNativeAd(context, false);
    }

    /**
     * useAlt false tries googleNativeId and moves on to googleNativeIdAlt when that id is "0" or
     * its load fails. useAlt true tries only the alternate and stops on failure. Loaded ads go to
     * a GoogleNativeAdListener built with this manager.
     */
    public final void loadGoogleNativeAd(Context context,boolean useAlt){
        String adUnitId = config.googleNativeId;

        if (useAlt) adUnitId = config.googleNativeIdAlt;

        if(adUnitId.equals("0")) {
            if (!useAlt)
                loadGoogleNativeAd(context,true);
            return;
        }
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        GoogleNativeAdListener adListener = new GoogleNativeAdListener(this);

        builder.forNativeAd(adListener);

        // Default native options; this AdListener handles only the fallback, and success is left
        // to the native ad listener.
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        builder.withAdListener(new AdListener(){
            @Override
            public final void onAdFailedToLoad(LoadAdError adError) {
                if (!useAlt)
                    loadGoogleNativeAd(context,true);
            }

            @Override public final void onAdLoaded() {}
        });

        builder
                .build()
                .loadAd(
                        new AdRequest.Builder().build());
    }

    /**
     * Replaced on each matching successful Facebook load and cleared on any load error.
     */
    public com.facebook.ads.NativeAd facebookNativeAd;

    /**
     * Facebook counterpart of showGoogleNativeAd: renders facebookNativeAd or the placeholder,
     * then always starts a new Facebook load.
     */
    public final void showFacebookNativeAd(Context context, FrameLayout nativeAdPlaceHolder) {
        try {
            nativeAdPlaceHolder.removeAllViews();
            if (facebookNativeAd != null) {
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                FacebookAdBinding binding = (FacebookAdBinding) DataBindingUtil.inflate(layoutInflater, R.layout.ads_native_fb, null, false);
                config.scaleTextView(binding.adLabel, 14);
                config.scaleTextView(binding.titleText, 32);
                config.scaleTextView(binding.sponsoredText, 25);
                config.scaleTextView(binding.socialText, 25);
                config.scaleTextView(binding.bodyText, 22);
                config.scaleTextView(binding.actionButton, 30);
                nativeAdPlaceHolder.addView(binding.getRoot());
                // The AdChoices view is placed at index 0 of its emptied container.
                AdOptionsView adOptionsView = new AdOptionsView(context, facebookNativeAd, binding.nativeAdLayout);
                binding.adChoicesContainer.removeAllViews();
                binding.adChoicesContainer.addView(adOptionsView, 0);
                binding.titleText.setText(facebookNativeAd.getAdvertiserName());
                binding.bodyText.setText(facebookNativeAd.getAdBodyText());
                binding.socialText.setText(facebookNativeAd.getAdSocialContext());
                // INVISIBLE rather than GONE keeps the button's space in the layout when there is
                // no call to action.
                binding.actionButton.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                binding.actionButton.setText(facebookNativeAd.getAdCallToAction());
                binding.sponsoredText.setText(facebookNativeAd.getSponsoredTranslation());
                // Only the title and action button are clickable; the media and icon views are
                // passed to registerViewForInteraction separately.
                ArrayList<View> clickableViews = new ArrayList<>();
                clickableViews.add(binding.titleText);
                clickableViews.add(binding.actionButton);
                facebookNativeAd.registerViewForInteraction(binding.getRoot(), binding.mediaView, binding.iconView, clickableViews);
            } else
                showPlaceholder(context, nativeAdPlaceHolder);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        loadFacebookNativeAd(context);
    }

    /**
     * Each call creates a new Facebook NativeAd for facebookNativeId, and the listener closes over
     * that local object.
     */
    public final void loadFacebookNativeAd(Context context) {
        String adUnitId = config.facebookNativeId;
        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, adUnitId);
        com.facebook.ads.NativeAdListener nativeAdListener = new com.facebook.ads.NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any error clears the field, dropping a previously loaded ad as well. The failed
                // ad is destroyed, so it lets go of the context.
                facebookNativeAd = null;
                nativeAd.destroy();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Callbacks for any other ad object are ignored; on a match the ad replaces the
                // field and AppSettings.nativeAdLoaded is set.
                if (nativeAd == null || nativeAd != ad)
                    return;
                facebookNativeAd = nativeAd;
                config.nativeAdLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * With autoRefresh on, nextInt(10) < gridColumns selects Facebook, so gridColumns 4 covers
     * values 0–3, a 40% share. If the chosen network has no ad, its load starts and the other
     * network's show runs, which falls back to the placeholder when that network is empty too.
     * With autoRefresh off only Google is used.
     */
    public final void showNativeAd(Context context, FrameLayout nativeAdPlaceHolder) {
        if (config.autoRefresh) {
            if (new Random().nextInt(10) < config.gridColumns) {
                if (facebookNativeAd != null)
                    showFacebookNativeAd(context, nativeAdPlaceHolder);
                else {
                    loadFacebookNativeAd(context);
                    showGoogleNativeAd(context, nativeAdPlaceHolder);
                }
            } else {
                if (googleNativeAd != null)
                    showGoogleNativeAd(context, nativeAdPlaceHolder);
                else {
                    loadGoogleNativeAd(context,false);
                    showFacebookNativeAd(context, nativeAdPlaceHolder);
                }
            }
        } else
            showGoogleNativeAd(context, nativeAdPlaceHolder);
    }
}

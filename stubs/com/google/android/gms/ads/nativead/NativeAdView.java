// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdView: the frame
// that a native ad is laid out in. It keeps the asset views it is given; since native ads never
// fill, nothing is ever drawn into them by this class.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {

    public MediaView mediaView;
    public View iconView;
    public View headlineView;
    public View starRatingView;
    public View callToActionView;
    public View bodyView;
    public View priceView;
    public View advertiserView;
    public View storeView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setStarRatingView(View view) {
        starRatingView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setPriceView(View view) {
        priceView = view;
    }

    public void setAdvertiserView(View view) {
        advertiserView = view;
    }

    public void setStoreView(View view) {
        storeView = view;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}

package x3;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdManager;

/**
 * NativeAdManager's Google listener: the loaded ad becomes the manager's current one, and
 * altNativeAdLoaded tells the home screen that a Google native ad is ready.
 */
public final class r implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdManager manager;

    public r(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        manager.googleNativeAd = nativeAd;
        manager.config.altNativeAdLoaded = true;
    }
}

package ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * NativeAdManager's Google listener: the loaded ad becomes the manager's current one, and
 * altNativeAdLoaded tells the home screen that a Google native ad is ready.
 */
public final class GoogleNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final NativeAdManager manager;

    public GoogleNativeAdListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        manager.googleNativeAd = nativeAd;
        manager.config.altNativeAdLoaded = true;
    }
}

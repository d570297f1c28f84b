/*
 * Starts the interstitial manager's Unity load once the Unity Ads SDK finishes initializing; a
 * failed initialization is ignored, so no Unity interstitial is requested.
 */
package ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitializationListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
        InterstitialAdManager.getInstance().loadUnityAd();
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}

package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callbacks.ScreenAdListener;
import app.screens.SplashFragment;

/**
 * A closed ad, or one that fails to show, moves the splash screen on. The listener must be a ScreenAdListener whose screen is a
 * SplashFragment, or the casts throw.
 */
public final class SplashAppOpenAdCallback extends FullScreenContentCallback {

    public final SplashAppOpenAdManager manager;

    public SplashAppOpenAdCallback(SplashAppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (manager.listener != null)
            ((SplashFragment) ((ScreenAdListener) manager.listener).screen).openNextScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}

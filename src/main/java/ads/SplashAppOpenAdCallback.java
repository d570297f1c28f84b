package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.callbacks.ScreenAdListener;

/**
 * A closed ad, or one that fails to show, moves the splash screen on. The listener must be a
 * ScreenAdListener, or the cast throws.
 */
public final class SplashAppOpenAdCallback extends FullScreenContentCallback {

    public final SplashAppOpenAdManager manager;

    public SplashAppOpenAdCallback(SplashAppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (manager.listener != null)
            ((ScreenAdListener) manager.listener).screen.openNextScreen();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}

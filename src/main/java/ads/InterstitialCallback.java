package ads;

import app.callbacks.ScreenAdListener;
import app.screens.SplashFragment;

/**
 * d() forwards to the splash screen. The listener must be a ScreenAdListener whose screen is a
 * SplashFragment, or the casts throw.
 */
public final class InterstitialCallback extends androidx.activity.result.b_2 {

    public final InterstitialAdManager2 manager;

    public InterstitialCallback(InterstitialAdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void d() {
        if (manager.listener != null)
            ((SplashFragment) ((ScreenAdListener) manager.listener).screen).onAdClosed();
    }

    @Override
    public final void e(b4.a_2 adError) {
    }

    @Override
    public final void g() {
    }
}

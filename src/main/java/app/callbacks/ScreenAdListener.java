package app.callbacks;

import ads.SplashAppOpenAdManager;
import app.screens.SplashFragment;

/**
 * The splash screen's listener on SplashAppOpenAdManager. It carries the screen, which
 * SplashAppOpenAdCallback and SplashFragment read back to move on once the app-open ad is done.
 */
public final class ScreenAdListener implements SplashAppOpenAdManager.Listener {

    public final SplashFragment screen;

    public ScreenAdListener(SplashFragment screen) {
        this.screen = screen;
    }
}

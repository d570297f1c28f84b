package app.callbacks;

import ads.InterstitialAdManager2;
import app.screens.SplashFragment;

/**
 * The splash screen's listener on InterstitialAdManager2. It carries the screen, which
 * InterstitialCallback and SplashFragment read back to move on once the app-open ad is done.
 */
public final class ScreenAdListener implements InterstitialAdManager2.InterstitialListener {

    public final SplashFragment screen;

    public ScreenAdListener(SplashFragment screen) {
        this.screen = screen;
    }
}

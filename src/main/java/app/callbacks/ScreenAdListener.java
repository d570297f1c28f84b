package app.callbacks;

import ads.InterstitialAdManager2;

/**
 * The splash screen's listener on InterstitialAdManager2. It carries the screen, which
 * InterstitialCallback and SplashFragment read back to move on once the app-open ad is done.
 */
public final class ScreenAdListener implements InterstitialAdManager2.InterstitialListener {

    public final Object screen;

    public ScreenAdListener(Object screen) {
        this.screen = screen;
    }
}

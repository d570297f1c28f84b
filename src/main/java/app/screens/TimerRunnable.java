package app.screens;

import java.util.TimerTask;

import ads.InterstitialAdManager;
import ads.SplashAppOpenAdManager;
import app.core.AppSettings;

/**
 * Runs one timer tick on the UI thread. Mode 0 expects a CountdownTask, and any other mode a
 * SplashTask.
 */
public final class TimerRunnable implements Runnable {

    // vars

    public final int mode;                // execution mode

    public final TimerTask task;          // parent task

    // constructor

    public TimerRunnable(TimerTask task_, int mode_) {
        mode = mode_;
        task = task_;
    }

    @Override
    public final void run() {
        switch (mode) {

            // countdown

            case 0:

                CountdownTask countdownTask = (CountdownTask) task;

                AppSettings config = countdownTask.fragment.config;

                // Checked on each tick. Once a native ad has loaded, the banner is
                // shown and the refresh timer stops; until then the timer keeps firing.
                if (config.nativeAdLoaded || config.altNativeAdLoaded) {

                    LanguageFragment fragment = countdownTask.fragment;
                    fragment.showBanner();

                    // Cancel and clear so no further ticks are scheduled. The null check tolerates
                    // a timer that is already cleared.
                    if (countdownTask.fragment.refreshTimer != null) {
                        countdownTask.fragment.refreshTimer.cancel();
                        countdownTask.fragment.refreshTimer = null;
                    }

                }

                break;

            // splash

            default:
                SplashTask splashTask = (SplashTask) task;
                // showAppOpenAd decides which ad manager is polled. The splash
                // proceeds only once that manager reports loaded; otherwise the next tick checks
                // again.
                if (splashTask.fragment.config.showAppOpenAd) {
                    if (SplashAppOpenAdManager.getInstance().loaded) {
                        if (splashTask.fragment.splashTimer != null) {
                            splashTask.fragment.splashTimer.cancel();
                            splashTask.fragment.splashTimer = null;
                        }
                        splashTask.fragment.proceedAfterAds();
                    }

                } else {

                    if (InterstitialAdManager.getInstance().loadFinished) {

                        if (splashTask.fragment.splashTimer != null) {
                            splashTask.fragment.splashTimer.cancel();
                            splashTask.fragment.splashTimer = null;
                        }
                        splashTask.fragment.proceedAfterAds();
                    }
                }
                break;
        }
    }
}

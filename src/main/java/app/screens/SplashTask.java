package app.screens;

import java.util.TimerTask;

/**
 * The splash screen's polling tick; TimerRunnable mode 1 reaches the fragment through it.
 */
public abstract class SplashTask extends TimerTask {
    public final SplashFragment fragment;

    public SplashTask(SplashFragment fragment) {
        this.fragment = fragment;
    }
}

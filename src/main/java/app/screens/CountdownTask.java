/*
 * Each Timer tick posts TimerRunnable mode 0 to the UI thread, where the language screen checks
 * for a loaded native ad.
 */
package app.screens;

import java.util.TimerTask;

public final class CountdownTask extends TimerTask {
    public final LanguageFragment fragment;

    public CountdownTask(LanguageFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public final void run() {
        fragment.getActivity().runOnUiThread(new TimerRunnable(this, 0));
    }
}

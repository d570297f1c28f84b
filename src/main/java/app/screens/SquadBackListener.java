/*
 * Toolbar back-button handler for the squad screen; every tap closes it through the fragment's
 * finishWithAd.
 */
package app.screens;

import android.view.View;

public final class SquadBackListener implements View.OnClickListener {

    // vars

    public final SquadFragment fragment;

    // constructor

    public SquadBackListener(SquadFragment fragment_) {
        fragment = fragment_;
    }

    @Override
    public final void onClick(View v) {
        fragment.finishWithAd();
    }
}

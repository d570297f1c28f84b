/*
 * Back-button click handler for the fantasy list screen: any tap closes that fragment through its
 * finishWithAd.
 */
package app.screens;

import android.view.View;

public final class FantasyBackListener implements View.OnClickListener {

    // vars

    public final FantasyListFragment activity;

    // constructor 

    public FantasyBackListener(FantasyListFragment activity_) {
        activity = activity_;
    }

    @Override
    public final void onClick(View v) {
        activity.finishWithAd();
    }
}

/*
 * Click handler whose action picks one of two jobs: 0 opens a link for the app's own package from
 * a LaunchFragment, any other value closes a TeamFragment with finishWithAd.
 */
package app.screens;

import android.view.View;

import app.ads.AdFragment;

public final class RateOrBackClickListener implements View.OnClickListener {

    // vars

    public final AdFragment target;

    public final int action; // 0 - rate, otherwise back

    // constructor

    public RateOrBackClickListener(AdFragment target_, int action_) {
        action = action_;
        target = target_;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {

            case 0:
                // target must be a LaunchFragment for action 0 and a TeamFragment otherwise, or
                // the cast throws ClassCastException.
                LaunchFragment launchFragment = (LaunchFragment) target;
                launchFragment.config.openLink(launchFragment.getActivity(), launchFragment.getActivity().getPackageName());
                break;

            default:
                TeamFragment teamFragment = (TeamFragment) target;
                teamFragment.finishWithAd();
                break;
        }
    }
}

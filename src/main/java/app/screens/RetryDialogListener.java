/*
 * Dialog button handler that calls initAdsAndProceed on the splash fragment, whatever button was
 * pressed, and leaves the activity open.
 */
package app.screens;

import android.content.DialogInterface;

public final class RetryDialogListener implements DialogInterface.OnClickListener {

	// vars

	public final SplashFragment fragment;

	// constructor

	public RetryDialogListener(SplashFragment fragment_) {
		fragment = fragment_;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.initAdsAndProceed();
	}

}

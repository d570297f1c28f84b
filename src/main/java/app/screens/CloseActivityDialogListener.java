/*
 * Dialog button handler that finishes the splash fragment's host activity, whatever dialog or
 * button index triggered it.
 */
package app.screens;

import android.content.DialogInterface;

public final class CloseActivityDialogListener implements DialogInterface.OnClickListener {

	// vars

	public final SplashFragment fragment;

	// constructor

	public CloseActivityDialogListener(SplashFragment fragment_) {
		fragment = fragment_;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.getActivity().finish();
	}
}

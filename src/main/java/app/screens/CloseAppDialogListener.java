/*
 * Dialog button handler that ends the host activity of its splash fragment; the dialog and the
 * button index are both ignored.
 */
package app.screens;

import android.content.DialogInterface;

public final class CloseAppDialogListener implements DialogInterface.OnClickListener {

	// vars

	public final SplashFragment fragment;

	// constructor

	public CloseAppDialogListener(SplashFragment fragment_) {
		fragment = fragment_;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.getActivity().finish();
	}
}

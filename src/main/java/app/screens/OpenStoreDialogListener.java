/*
 * Dialog button handler that opens a link for this app's own package name via config.openLink,
 * then finishes the splash fragment's activity.
 */
package app.screens;

import android.content.DialogInterface;

public final class OpenStoreDialogListener implements DialogInterface.OnClickListener {

	// vars

	public final SplashFragment fragment;

	// constructor

	public OpenStoreDialogListener(SplashFragment fragment_) {
		fragment = fragment_;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.config.openLink(fragment.getActivity(), fragment.getActivity().getPackageName());
		fragment.getActivity().finish();
	}
}

/*
 * Dialog button handler that opens a link for the given package name through config.openLink and
 * then finishes the splash fragment's activity.
 */
package app.screens;

import android.content.DialogInterface;

public final class InstallDialogListener implements DialogInterface.OnClickListener {

	// vars

	public final SplashFragment fragment;

	public final String packageName;

	// constructor

	public InstallDialogListener(SplashFragment fragment_, String packageName_) {
		fragment = fragment_;
		packageName = packageName_;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.config.openLink(fragment.getActivity(), packageName);
		fragment.getActivity().finish();
	}
}

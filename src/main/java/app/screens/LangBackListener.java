/*
 * Back-arrow click handler for the language screen; each tap closes it through the fragment's
 * finishWithAd.
 */
package app.screens;

import android.view.View;

public final class LangBackListener implements View.OnClickListener {
	public final LanguageFragment fragment;

	public LangBackListener(LanguageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.finishWithAd();
	}
}

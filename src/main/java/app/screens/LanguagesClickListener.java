package app.screens;

import android.view.View;

import app.ads.AdFragment;

/**
 * The click listener for the home screen's Languages button: opens the language screen.
 */
public final class LanguagesClickListener implements View.OnClickListener {
    public final AdFragment fragment;

    public LanguagesClickListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openContent(fragment.config.languageScreen);
    }
}

package com.google.android.material.textfield;

import android.view.View;

import app.ads.AdFragment;

/**
 * The app's click listener for the home screen's Languages button: opens the language screen.
 */
public final class k_2 implements View.OnClickListener {
    public final AdFragment fragment;
    public final int kind;

    public k_2(AdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.openContent(fragment.config.languageScreen);
    }
}

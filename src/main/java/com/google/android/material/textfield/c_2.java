package com.google.android.material.textfield;

import android.view.View;

import app.ads.AdFragment;

/**
 * The app's click listener for kind 1, the home screen's My Team row (opens the fantasy match
 * list), and kind 2, a toolbar back button (finishes the screen, maybe with an ad).
 */
public final class c_2 implements View.OnClickListener {
    public final AdFragment fragment;
    public final int kind;

    public c_2(AdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            fragment.openContent(fragment.config.listScreen);
        } else {
            fragment.finishWithAd();
        }
    }
}

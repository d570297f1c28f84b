package com.google.android.material.textfield;

import android.view.View;

import app.ads.AdFragment;

/**
 * The app's click listener for the player screen's back button: finishes the screen, maybe with
 * an ad.
 */
public final class w_2 implements View.OnClickListener {
    public final AdFragment fragment;
    public final int kind;

    public w_2(AdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        fragment.finishWithAd();
    }
}

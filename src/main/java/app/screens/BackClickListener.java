package app.screens;

import android.view.View;

import app.ads.AdFragment;

/**
 * The click listener for the player screen's back button: finishes the screen, maybe with an
 * ad.
 */
public final class BackClickListener implements View.OnClickListener {
    public final AdFragment fragment;

    public BackClickListener(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishWithAd();
    }
}

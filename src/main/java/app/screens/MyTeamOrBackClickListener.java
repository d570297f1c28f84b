package app.screens;

import android.view.View;

import app.ads.AdFragment;

/**
 * The click listener for kind 1, the home screen's My Team row (opens the fantasy match list),
 * and kind 2, a toolbar back button (finishes the screen, maybe with an ad).
 */
public final class MyTeamOrBackClickListener implements View.OnClickListener {
    public final AdFragment fragment;
    public final int kind;

    public MyTeamOrBackClickListener(AdFragment fragment, int kind) {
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

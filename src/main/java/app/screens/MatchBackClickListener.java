package app.screens;

import android.view.View;

/**
 * Back handler for ImageFragment. It always finishes through finishWithAd.
 */
public final class MatchBackClickListener implements View.OnClickListener {
    public final ImageFragment screen;
    public MatchBackClickListener(ImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finishWithAd();
    }
}

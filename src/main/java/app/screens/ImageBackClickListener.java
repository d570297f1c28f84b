/*
 * Calls finishWithAd on the given ImageFragment when its toolbar back button is clicked.
 */
package app.screens;

import android.view.View;

public final class ImageBackClickListener implements View.OnClickListener {
    public final ImageFragment screen;
    public ImageBackClickListener(ImageFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finishWithAd();
    }
}

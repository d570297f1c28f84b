/*
 * Calls finishWithAd on the given SearchFragment when its toolbar back button is clicked.
 */
package app.screens;

import android.view.View;

public final class SearchBackClickListener implements View.OnClickListener {
    public final SearchFragment screen;
    public SearchBackClickListener(SearchFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.finishWithAd();
    }
}

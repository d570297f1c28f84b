/*
 * Opens config.listScreen from the ScoreFragment when its toolbar icon is clicked. Unlike the list
 * screen's icon, it does no loading check first.
 */
package app.screens;

import android.view.View;

public final class ScoreHeaderClickListener implements View.OnClickListener {
    public final ScoreFragment screen;
    public ScoreHeaderClickListener(ScoreFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {

        screen.openContent(screen.config.listScreen);
    }
}

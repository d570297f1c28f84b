/*
 * Click handler that sends any click, whichever view it came from, to the owning
 * CommentaryFragment's finishWithAd.
 */
package app.screens;

import android.view.View;

// CommentaryFragment
public final class NavigateUpListener implements View.OnClickListener {

    public final CommentaryFragment owner;

    public NavigateUpListener(CommentaryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.finishWithAd();
    }

}

/*
 * Click handler that sends any click, whichever view it came from, to the owning ScoreFragment's
 * finishWithAd.
 */
package app.screens;

import android.view.View;

// ScoreFragment
public final class ScoreBackClickListener implements View.OnClickListener {

    public final ScoreFragment owner;

    public ScoreBackClickListener(ScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.finishWithAd();
    }

}

package app.screens;

import android.view.View;

// ScoreFragment
public final class PlayerBackClickListener implements View.OnClickListener {

    public final ScoreFragment owner;

    public PlayerBackClickListener(ScoreFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The back button closes through finishWithAd instead of finishing directly.
        owner.finishWithAd();
    }

}

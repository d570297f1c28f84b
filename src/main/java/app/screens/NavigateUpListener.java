package app.screens;

import android.view.View;

// SeriesFragment2
public final class NavigateUpListener implements View.OnClickListener {

    public final SeriesFragment2 owner;

    public NavigateUpListener(SeriesFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Back navigation goes through finishWithAd instead of finishing directly.
        owner.finishWithAd();
    }

}

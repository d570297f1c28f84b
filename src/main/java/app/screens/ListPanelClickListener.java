package app.screens;

import android.view.View;

public final class ListPanelClickListener implements View.OnClickListener {
    public final ListFragment screen;
    public ListPanelClickListener(ListFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // Finishes only while loaderFrame is GONE. While it is shown, back is ignored.
        if(screen.isPanelHidden()) screen.finishWithAd();
    }
}

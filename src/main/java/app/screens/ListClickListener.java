package app.screens;

import android.view.View;

import app.ads.AdFragment;

/**
 * kind 0 expects a ListFragment host and any other value a SeriesFragment. A mismatched host
 * throws ClassCastException on click.
 */
public final class ListClickListener implements View.OnClickListener {
    public final int kind;
    public final AdFragment host;
    public ListClickListener(AdFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                ListFragment screen = (ListFragment) host;


                // Opens the live page only while loaderFrame is GONE. Otherwise the click does
                // nothing.
                if(screen.isPanelHidden()) screen.openContent(
                        screen.config.scoreScreen
                );

                return;
            }
            default: {
                SeriesFragment screen = (SeriesFragment) host;


                screen.finishWithAd();

                return;
            }
        }
    }
}

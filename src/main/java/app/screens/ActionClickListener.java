/*
 * Routes a click by kind: 0 casts the host to FantasyTeamsFragment and calls finishWithAd, 1 does
 * the same for StatFragment, and any other kind casts it to MatchListFragment and opens
 * config.fantasyScreen. A host of the wrong type throws ClassCastException on click.
 */
package app.screens;

import android.view.View;

import app.ads.AdFragment;
import app.match.ui.MatchListFragment;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final AdFragment host;
    public ActionClickListener(AdFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        switch (kind){
            case 0: {
                FantasyTeamsFragment screen = (FantasyTeamsFragment) host;

                screen.finishWithAd();

                return;
            }
            case 1: {
                StatFragment screen = (StatFragment) host;

                screen.finishWithAd();

                return;
            }
            // The local named host hides the field, so the cast is made once.
            default: {
                MatchListFragment host = (MatchListFragment) this.host;

                host.openContent(host.config.fantasyScreen);

                return;
            }
        }
    }
}

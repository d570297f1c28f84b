/*
 * Forwards a MatchListTask result, unchanged, to the static MatchStatusFragment.showList together
 * with its fragment; it makes no check of the fragment's activity itself.
 */
package feed;

import java.util.ArrayList;

import app.core.ResultCallback;
import app.match.ui.MatchStatusFragment;

/**
 * Hands a MatchListTask result to its MatchStatusFragment.
 */
public final class FeedCallback implements ResultCallback {
    public final MatchStatusFragment fragment;

    public FeedCallback(MatchStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList list) {
        MatchStatusFragment.showList(fragment, list);
    }
}

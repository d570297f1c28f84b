/*
 * On a pull-to-refresh gesture, starts a new MatchListTask for the fragment's current status,
 * whose result returns through FeedCallback to the same fragment.
 */
package listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.livescore.MatchListTask;
import app.match.ui.MatchStatusFragment;
import feed.FeedCallback;

/**
 * Pull-to-refresh of a MatchStatusFragment: loads its status again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MatchStatusFragment fragment;

    public RefreshListener(MatchStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // The task object is not kept; the FeedCallback is the only path for its result.
        new MatchListTask(fragment.status, new FeedCallback(fragment));
    }
}

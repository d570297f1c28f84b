package app.livescore;

import app.screens.MatchFragment;

/**
 * The auto-refresh of a live match: while the match screen is open and the match still live, it
 * loads the match again.
 */
public final class LiveRefreshRunnable implements Runnable {
    public final MatchFragment fragment;

    public LiveRefreshRunnable(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || !fragment.pendingRefresh) return;
        fragment.refreshing = true;
        fragment.fetchMatch();
    }
}

package com.google.android.material.search;

import app.screens.MatchFragment;

/**
 * The app's auto-refresh of a live match: while the match screen is open and the match still
 * live, it loads the match again.
 */
public final class k_2 implements Runnable {
    public final MatchFragment fragment;
    public final int kind;

    public k_2(MatchFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || !fragment.pendingRefresh) return;
        fragment.refreshing = true;
        fragment.fetchMatch();
    }
}

package paging;

import android.view.View;

import java.util.ArrayList;

import app.core.ResultCallback;
import app.match.ui.MatchListFragment;

/**
 * A later page of a team's players: appended to the list that is shown; an empty page ends the
 * paging.
 */
public final class PagingScrollCallback implements ResultCallback {
    public final MatchListFragment fragment;

    public PagingScrollCallback(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList list) {
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (list.size() > 0) {
            fragment.players.addAll(list);
            fragment.showPlayers(fragment.players);
        } else {
            fragment.hasMore = false;
        }
    }
}

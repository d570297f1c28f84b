package app.screens;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.core.ResultCallback;
import app.match.ui.SeriesPageFragment;
import app.match.ui.StatsUpdateTask;

/**
 * Serves two roles. fragment must be a MatchFragment for onRefresh and a SeriesPageFragment for
 * onResult, or the cast throws.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, ResultCallback
{
    public final AdFragment fragment;

    @Override
    public final void onRefresh()
    {
        MatchFragment matchFragment = (MatchFragment) this.fragment;
        matchFragment.binding.swipeRefresh.setRefreshing(true);
        matchFragment.refreshing = true;
        matchFragment.fetchMatch();
    }

    @Override
    public final void onResult(ArrayList list)
    {
        SeriesPageFragment listFragment = (SeriesPageFragment) this.fragment;

        // The result can arrive after the activity is gone or finishing. Views are then left
        // untouched.
        if ((listFragment.getActivity() == null) || listFragment.getActivity().isFinishing())
            return;

        StatsUpdateTask showHideTask = new StatsUpdateTask(listFragment, list);
        listFragment.binding.progressBar.setVisibility(View.GONE);
        // The loading view hides at once, and the list is shown 100 ms later by StatsUpdateTask.
        listFragment.binding.mainFrame.postDelayed(showHideTask, 100);
    }

    public RefreshListener(AdFragment matchListFragment2)
    {
        this.fragment = matchListFragment2;
    }
}

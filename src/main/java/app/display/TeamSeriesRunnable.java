/*
 * Run with an already loaded list, it sets one of two states on the fragment: the list shown
 * through a fresh SeriesAdapter, or the list hidden with a message and a banner.
 */
package app.display;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import adapter.SeriesAdapter;
import app.match.ui.MatchListFragment;

/**
 * Shows a team's domestic series in its MatchListFragment, or the no-data text and a banner when
 * there are none.
 */
public final class TeamSeriesRunnable implements Runnable {
    public final MatchListFragment fragment;
    public final ArrayList list;

    public TeamSeriesRunnable(MatchListFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run() {
        if (list.size() > 0) {
            fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
            // Each run sets a new layout manager and adapter, replacing any earlier ones.
            fragment.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(fragment.getActivity()));
            fragment.binding.recyclerView.setAdapter(new SeriesAdapter(fragment.getActivity(), list));
        } else {
            fragment.binding.swipeRefresh.setVisibility(View.GONE);
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            // The text is scaled to size 25 on every empty run, before the string is set.
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_data_found));
            // The banner goes into the fragment's adFrame only when there is nothing to list.
            fragment.showBanner(fragment.binding.adFrame);
        }
    }
}

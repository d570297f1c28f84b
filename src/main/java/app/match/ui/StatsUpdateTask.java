/*
 * Runnable that fills a SeriesPageFragment with a stats list. A non-empty list is shown through a
 * StatListAdapter built with the fragment's matchId. An empty list shows the scaled no-stats text
 * and a banner instead.
 */
package app.match.ui;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;

import adapter.StatListAdapter;

import java.util.ArrayList;

public final class StatsUpdateTask implements Runnable{
    public final SeriesPageFragment fragment;
    public final ArrayList stats;

    public StatsUpdateTask(SeriesPageFragment fragment, ArrayList stats) {
        this.fragment = fragment;
        this.stats = stats;
    }

    /**
     * Changes views, which Android allows only on the main thread, so this must run there.
     */
    @Override
    public final void run() {
        if (stats.size() > 0) {
            fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setAdapter(new StatListAdapter(fragment.getActivity(), stats, fragment.matchId));
        } else {
            fragment.binding.swipeRefresh.setVisibility(View.GONE);
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_stat_found));
            fragment.showBanner(fragment.binding.adFrame);
        }
    }
}

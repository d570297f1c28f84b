/*
 * Routes a list of matches to the fragment held as owner, choosing by kind: 2 fills a
 * SeriesPagerFragment and builds its tabbed pager, and any other kind hands the list to a
 * MatchListFragment. Both branches first drop the result when the fragment's activity is gone or
 * finishing, so a late result touches no dead views.
 */
package callbacks;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.core.ResultCallback;
import app.match.ui.MatchListFragment;
import app.match.ui.PagerPageListener;
import app.match.ui.SeriesPagerFragment;
import app.match.ui.TabConfigurator;

/**
 * kind 2: the default series' matches for SeriesPagerFragment; they are stored in config.matches
 * and its pages are built. kind 3: the first page of a team's matches for MatchListFragment.
 */
public final class SeriesCallback implements ResultCallback {
    /**
     * Cast by kind in onResult, so it must be a SeriesPagerFragment when kind is 2 and a
     * MatchListFragment for every other kind, or a ClassCastException follows.
     */
    public final Object owner;
    public final int kind;

    public SeriesCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(ArrayList list) {
        if (kind == 2) {
            SeriesPagerFragment fragment = (SeriesPagerFragment) owner;
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
            fragment.config.matches = list;
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.binding.pager.setVisibility(View.VISIBLE);
            fragment.binding.tabLayout.setVisibility(View.VISIBLE);
            fragment.binding.pager.setAdapter(fragment.new SeriesStateAdapter(fragment.getActivity()));
            fragment.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Attached only after the pager has its adapter, because TabLayoutMediator.attach
            // throws IllegalStateException when the ViewPager2 has none.
            new TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.pager, new TabConfigurator(fragment)).attach();
            fragment.binding.pager.registerOnPageChangeCallback(new PagerPageListener(fragment));
        } else {
            MatchListFragment fragment = (MatchListFragment) owner;
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
            fragment.binding.progressBar.setVisibility(View.GONE);
            fragment.showMatches(list);
            // showMatches runs even for an empty list; only an empty one clears hasMore, and a
            // non-empty one leaves it as it was.
            if (list.size() == 0) fragment.hasMore = false;
        }
    }
}

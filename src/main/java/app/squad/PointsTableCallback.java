/*
 * Fills a series page once its standings result arrives: a non-empty list goes to a
 * PointsTableAdapter in the recycler, while an empty one hides the swipe container and shows a
 * scaled no-data message with a banner ad in its place.
 */
package app.squad;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import adapter.PointsTableAdapter;
import app.core.ResultCallback;
import app.match.ui.SeriesPageFragment;

/**
 * The StandingsTask result of a series' Points table page: the table, or the no-data text and a
 * banner when it is empty.
 */
public final class PointsTableCallback implements ResultCallback {
    public final SeriesPageFragment fragment;

    public PointsTableCallback(SeriesPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList list) {
        // The result can arrive after the screen is gone; with no activity, or one that is
        // finishing, nothing is touched and the progress bar stays as it was.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (list.size() > 0) {
            fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setAdapter(new PointsTableAdapter(fragment.getActivity(), list));
        } else {
            fragment.binding.swipeRefresh.setVisibility(View.GONE);
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_data_found));
            fragment.showBanner(fragment.binding.adFrame);
        }
    }
}

/*
 * When run, replaces the adapter of a MatchStatusFragment's recycler view with one built from the
 * list, even when the list is empty, so earlier cards are cleared. It then switches the no-data
 * panel on or off by the list's size.
 */
package scroll;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import adapter.SeriesMatchesAdapter;
import app.match.ui.MatchStatusFragment;

/**
 * Shows a MatchStatusFragment's series cards, or the no-match text and a banner when the list is
 * empty.
 */
public final class SeriesListRunnable implements Runnable {
    public final MatchStatusFragment fragment;
    public final ArrayList list;

    public SeriesListRunnable(MatchStatusFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run() {
        fragment.binding.recyclerView.setAdapter(new SeriesMatchesAdapter(fragment.getActivity(), list));
        if (list.size() > 0) {
            // Hidden again, so an earlier empty state disappears once a refresh brings matches.
            fragment.binding.noDataLinear.setVisibility(View.GONE);
        } else {
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            // Text is scaled to size 25 before the message is set.
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_match_found));
            fragment.showBanner(fragment.binding.adFrame);
        }
    }
}

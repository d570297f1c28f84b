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
public final class ScrollRunnable implements Runnable {
    public final MatchStatusFragment fragment;
    public final ArrayList list;
    public final int kind;

    public ScrollRunnable(MatchStatusFragment fragment, ArrayList list, int kind) {
        this.fragment = fragment;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.binding.recyclerView.setAdapter(new SeriesMatchesAdapter(fragment.getActivity(), list));
        if (list.size() > 0) {
            fragment.binding.noDataLinear.setVisibility(View.GONE);
        } else {
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_match_found));
            fragment.showBanner(fragment.binding.adFrame);
        }
    }
}

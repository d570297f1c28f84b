/*
 * Shows the outcome of a player search on SearchFragment: found players replace the no-data panel
 * in a vertical list backed by SquadAdapter, and an empty result swaps in a no-player message
 * instead.
 */
package app.tasks;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import adapter.SquadAdapter;
import app.core.ResultCallback;
import app.screens.SearchFragment;

/**
 * The player search result: the players found, whose rows open the player screen, or the
 * no-player text.
 */
public final class SearchCallback implements ResultCallback {
    public final SearchFragment fragment;

    public SearchCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList list) {
        // A result that arrives after the screen has gone, or while it is finishing, is dropped
        // before any view is touched.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (list.size() > 0) {
            // Both branches set the visibility of both the list and the no-data panel, so a later
            // search replaces whatever the previous one left showing.
            fragment.binding.noDataLinear.setVisibility(View.GONE);
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.binding.recyclerView.setAdapter(new SquadAdapter(fragment.getActivity(), list));
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_player_found));
        }
    }
}

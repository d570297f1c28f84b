/*
 * Receives match-list results and fantasy-item taps for the screen held in fragment. Results are
 * shown unless the host activity is gone, and taps open ContentActivity with the player name and
 * the tapped item's image path.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.ads.AdFragment;
import app.core.FantasyClickListener;
import app.core.ResultCallback;
import app.match.ui.MatchListFragment;

import java.util.ArrayList;

/**
 * One object serves two screens. onResult expects a MatchListFragment and onItemClick a
 * FantasyListFragment; the wrong type throws ClassCastException.
 */
public final class FantasyListCallbacks implements FantasyClickListener, ResultCallback {
    public final AdFragment fragment;

    public FantasyListCallbacks(AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList items) {
        MatchListFragment matchFragment = (MatchListFragment) fragment;
        // Results can arrive after the screen is left; returning here leaves the views of a
        // detached or closing activity untouched.
        if (matchFragment.getActivity() == null || matchFragment.getActivity().isFinishing()) return;
        matchFragment.binding.progressBar.setVisibility(View.GONE);
        if (items.size() > 0) {
            matchFragment.showMatches(items);
            return;
        }
        // An empty batch adds no rows and clears hasMore instead.
        matchFragment.hasMore = false;
    }

    @Override
    public final void onItemClick(int index) {
        FantasyListFragment fantasyFragment = (FantasyListFragment) fragment;
        fantasyFragment.config.activeRequestCode = fantasyFragment.config.imageScreen;
        Intent intent = new Intent(fantasyFragment.getActivity(), ContentActivity.class);
        intent.putExtra("NAME", fantasyFragment.playerName);
        // index counts every row of fantasyItems, including Fantasy(1) entries, so it must come
        // from the same list the adapter shows.
        intent.putExtra("PATH", fantasyFragment.fantasyItems.get(index).predictionImg);
        fantasyFragment.startActivity(intent);
    }
}

package app.screens;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import adapter.TeamAdapter;
import app.core.ResultCallback;
import app.livescore.MatchLoader;
import app.match.ui.SeriesPageFragment;

/**
 * The callback with two roles: MatchLoader's listener, whose owner is the MatchFragment that
 * MatchLoader fills, and the TeamsTask result of a series' Teams page, whose owner is the
 * SeriesPageFragment; a team tap there opens its squad through PlayerListener.
 */
public final class MatchOrTeamsCallback implements MatchLoader.Listener, ResultCallback {
    public final Object owner;

    public MatchOrTeamsCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(ArrayList list) {
        SeriesPageFragment fragment = (SeriesPageFragment) owner;
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.teams = list;
        if (list.size() > 0) {
            fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
            fragment.binding.recyclerView.setAdapter(new TeamAdapter(fragment.getActivity(), fragment.teams, false, new PlayerListener(fragment)));
        } else {
            fragment.binding.swipeRefresh.setVisibility(View.GONE);
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_team_found));
            fragment.showBanner(fragment.binding.adFrame);
        }
    }
}

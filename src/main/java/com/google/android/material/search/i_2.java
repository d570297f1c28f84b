package com.google.android.material.search;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;

import java.util.ArrayList;

import adapter.TeamAdapter;
import app.core.ResultCallback;
import app.livescore.MatchLoader;
import app.match.ui.SeriesPageFragment;
import app.screens.PlayerListener;

/**
 * The app's callback with two roles: MatchLoader's listener, whose p is the MatchFragment that
 * MatchLoader fills, and the TeamsTask result of a series' Teams page, whose p is the
 * SeriesPageFragment; a team tap there opens its squad through PlayerListener.
 */
public final class i_2 implements MatchLoader.Listener, ResultCallback {
    public final Object p;

    public i_2(Object p) {
        this.p = p;
    }

    @Override
    public final void onResult(ArrayList list) {
        SeriesPageFragment fragment = (SeriesPageFragment) p;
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

/*
 * Receives the parsed squads for MatchSquadsFragment and drives its view. It stores the list and
 * team names on the fragment, fills the pager and tab strip, and posts a switch to the chosen
 * team. The adapter, mediator, page callback and runnable are created only after squads and
 * teamNames are set.
 */
package app.callbacks;

import android.view.View;

import com.elmetec.team.cricket.fantasy.R;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.core.ResultCallback;
import app.data.match.SquadParser;
import app.screens.PageChangeCallback;
import app.screens.PageSwitchRunnable;
import app.screens.MatchSquadsFragment;
import app.screens.TabSetupListener;

/**
 * The SquadLoader result of the match squads screen: one tab per team, opened on the tab of the
 * team whose id came as the ID extra; or the no-squad text when there is none.
 */
public final class SquadListCallback implements ResultCallback<SquadParser> {
    public final MatchSquadsFragment fragment;

    public SquadListCallback(MatchSquadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(ArrayList<SquadParser> list) {
        // A result that arrives after the activity is gone or closing is dropped, because the
        // intent and views below need a live activity.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        // With an empty list it shows the no-squad message and a banner, and the tabs and pager
        // stay hidden.
        if (list.size() == 0) {
            fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
            fragment.config.scaleTextView(fragment.binding.noDataText, 25);
            fragment.binding.noDataText.setText(fragment.getResourceString(R.string.no_squad_found));
            fragment.showBanner(fragment.binding.adFrame);
            return;
        }
        fragment.squads = list;
        fragment.teamNames = new String[list.size()];
        int selected = 0;
        // The int extra becomes a string so it can be compared with teamId. A missing extra gives
        // "0", and an id that matches no team leaves selected at 0, the first tab. If two teams
        // match, the later one wins.
        String teamId = String.valueOf(fragment.getActivity().getIntent().getIntExtra("ID", 0));
        for (int i = 0; i < list.size(); i++) {
            fragment.teamNames[i] = list.get(i).teamName;
            if (teamId.equals(list.get(i).teamId)) selected = i;
        }
        fragment.binding.tabLayout.setVisibility(View.VISIBLE);
        fragment.binding.pager.setVisibility(View.VISIBLE);
        fragment.binding.pager.setAdapter(fragment.new SquadPagerAdapter(fragment.getActivity()));
        new TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.pager, new TabSetupListener(fragment)).attach();
        fragment.binding.pager.registerOnPageChangeCallback(new PageChangeCallback(fragment));
        // The switch to the selected tab is posted 100 ms after attach instead of being done at
        // once.
        fragment.binding.pager.postDelayed(new PageSwitchRunnable(fragment, selected), 100);
    }
}

/*
 * Routes one result or event to the screen passed as owner, with kind choosing which screen class
 * owner is cast to. Load results arrive through onResult, match taps through onItemClick and tab
 * titles through onConfigureTab. Each path casts owner directly, so an owner whose class does not
 * fit its kind throws ClassCastException. Every result branch first checks that the activity still
 * exists and is not finishing before touching views.
 */
package app.tasks;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elmetec.team.cricket.fantasy.ContentActivity;
import com.elmetec.team.cricket.fantasy.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import adapter.CommentaryAdapter;
import adapter.FantasyAdapter;
import app.core.FantasyClickListener;
import app.core.ResultCallback;
import app.match.ui.MatchListFragment;
import app.match.ui.PlayerListFragment;
import app.screens.ListFragment;
import app.screens.SeriesFragment;
import dream.team.match.live.model.Fantasy;

/**
 * Shared callback; kind selects the screen. kind 2: the fantasy match list of ListFragment and a
 * tap on a match, which opens its team kinds. kind 3: the tab titles of SeriesFragment. kind 4:
 * one innings' commentary for PlayerListFragment. kind 5: the first page of a team's upcoming
 * matches for MatchListFragment.
 */
public final class ActionCallback implements ResultCallback, FantasyClickListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(ArrayList list) {
        // Only kinds 2 and 4 have their own branches; every other kind, 5 included, is handled as
        // the MatchListFragment case.
        switch (kind) {
            case 2: {
                ListFragment fragment = (ListFragment) owner;
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
                fragment.binding.loadingBar.setVisibility(View.GONE);
                // The list is kept on the fragment so onItemClick can look up the tapped match by
                // its position.
                fragment.fantasies = list;
                if (list.size() > 0) {
                    // This same callback is handed to the adapter as its click listener, so taps
                    // come back to onItemClick with the same owner.
                    fragment.binding.listView.setAdapter(new FantasyAdapter(fragment.getActivity(), fragment.fantasies, this));
                } else {
                    fragment.binding.listView.setVisibility(View.GONE);
                    fragment.binding.contentLinear.setVisibility(View.VISIBLE);
                    fragment.config.scaleTextView(fragment.binding.emptyText, 25);
                    fragment.binding.emptyText.setText(fragment.getResourceString(R.string.no_match_found));
                    fragment.showBanner(fragment.binding.adFrame);
                }
                return;
            }
            case 4: {
                PlayerListFragment fragment = (PlayerListFragment) owner;
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
                fragment.binding.progressBar.setVisibility(View.GONE);
                if (list.size() > 0) {
                    // A new LinearLayoutManager is set with each non-empty result, before the
                    // adapter, so the rows lay out as a vertical list.
                    fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                    fragment.binding.recyclerView.setAdapter(new CommentaryAdapter(fragment.getActivity(), list, fragment.playerName, null));
                } else {
                    // Unlike kind 2, the empty case hides the swipe container rather than the list
                    // view itself.
                    fragment.binding.swipeRefresh.setVisibility(View.GONE);
                    fragment.binding.noDataLinear.setVisibility(View.VISIBLE);
                    fragment.config.scaleTextView(fragment.binding.noDataText, 25);
                    fragment.binding.noDataText.setText(fragment.getResourceString(R.string.commentary_not_available));
                    fragment.showBanner(fragment.binding.adFrame);
                }
                return;
            }
            default: {
                MatchListFragment fragment = (MatchListFragment) owner;
                if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) return;
                fragment.binding.progressBar.setVisibility(View.GONE);
                // showMatches gets the list even when it is empty; an empty page then sets hasMore
                // to false, so later checks see it cleared.
                fragment.showMatches(list);
                if (list.size() == 0) fragment.hasMore = false;
            }
        }
    }

    @Override
    public final void onItemClick(int position) {
        ListFragment fragment = (ListFragment) owner;
        // position indexes the fantasies list stored by the kind 2 result, so this relies on that
        // result having arrived first.
        Fantasy match = fragment.fantasies.get(position);
        // The request code goes on the shared config before the activity starts; the intent itself
        // carries only NAME, PATH and ID.
        fragment.config.activeRequestCode = fragment.config.fantasyTeamsScreen;
        Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
        // For example, short names IND and AUS give the NAME extra "IND vs AUS".
        intent.putExtra("NAME", match.team1ShortName + " vs " + match.team2ShortName);
        intent.putExtra("PATH", match.predictionImg);
        intent.putExtra("ID", match.matchId);
        fragment.startActivity(intent);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Kind 3 titles come from the shared config's tabTitles by tab position, and owner must be
        // a SeriesFragment for this cast.
        tab.setText(((SeriesFragment) owner).config.tabTitles[position]);
    }
}

/*
 * Shows one team's data in a paged list, chosen by the STATUS argument: matches by status grouped
 * into series sections, a CompetitionsTask result, or the team's players. onActivityCreated reads
 * the team and status and starts the first request. Each paging setup also installs a scroll
 * listener that asks for the next page near the end of the list. showMatches and showPlayers take
 * loaded data, build or refresh the adapter and clear canLoadMore, which lets the next page be
 * requested. matches accumulates across calls, and page counts up from 1.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SeriesMatchesAdapter;
import adapter.SquadAdapter;
import app.ads.AdFragment;
import app.binding.ListBase;
import app.data.match.MatchList;
import app.data.match.MatchParser;
import app.livescore.CompetitionsTask;
import app.livescore.PlayerSearchTask;
import app.livescore.MatchesByStatusTask;
import app.screens.ActionClickListener;
import app.screens.FantasyListCallbacks;
import app.screens.TeamsResultCallback;
import app.tasks.ActionCallback;
import app.tasks.CallbackAdapter;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Player;
import dream.team.match.live.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import callbacks.SeriesCallback;
import paging.PagingScrollCallback;

public class MatchListFragment extends AdFragment {

    public static final int DEFAULT_MODE = 0;

    public ListBase binding;
    /**
     * page is the page number of the latest request; it is incremented before each follow-up
     * request.
     */
    public int page = 1;
    public int firstVisibleItem, lastVisibleItem;
    /**
     * Rows from the end of the list at which the next page is requested.
     */
    public int loadThreshold = 5;

    public Team team;
    public ArrayList<MatchList> matches = new ArrayList<>();
    public SeriesMatchesAdapter matchAdapter;

    public ArrayList<Player> players = new ArrayList<>();
    public SquadAdapter playerAdapter;

    /**
     * Scroll paging runs only while this is true; showMatches is the only method here that sets
     * it.
     */
    public boolean hasMore = false;
    /**
     * True while a page request is out. The scroll listeners set it when they ask for a page, and
     * showMatches and showPlayers clear it, so a second request waits until the first is shown.
     */
    public boolean canLoadMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (ListBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, parent, false);
        return binding.getRoot();
    }

    /**
     * Merges a page of matches into the per-series sections in matches. Sections are never
     * cleared, so a later page's match for a known series joins that series' existing section.
     */
    public final void showMatches(ArrayList<MatchParser> data) {
        hasMore = true;
        canLoadMore = false;

        // Group matches per series
        for (int i = 0; i < data.size(); i++) {
            int sectionId = data.get(i).series.seriesId;
            MatchList section = null;

            // Find existing group
            for (int j = 0; j < matches.size(); j++) {
                if (matches.get(j).id == sectionId) {
                    section = matches.get(j);
                    break;
                }
            }

            // Create group if not found
            if (section == null) {
                section = new MatchList();
                section.id = data.get(i).series.seriesId;
                section.name = data.get(i).series.title;

                // Add match to series
                section.addMatch(data.get(i));
                matches.add(section);
                continue;
            }

            // Add match to existing series
            MatchParser game = data.get(i);
            section.matches.add(game);
        }

        // With no sections at all, the list is hidden and a no-match message and a banner ad are
        // shown instead.
        if (matches.size() > 0) {

            // Add ads
            if (config.adsEnabled) {
                try {
                    // Earlier ad sections (mode 1) are removed first, so repeated pages keep a
                    // single ad entry.
                    for (int i = matches.size() - 1; i >= 0; i--) {
                        if (matches.get(i).mode == 1)
                            matches.remove(i);
                    }

                    // matches is non-empty here, so the ad lands at index 1 either way. With one
                    // section it is appended after that section; with three it goes between the
                    // first and the second.
                    if (matches.size() < 2)
                        matches.add(new MatchList(1));
                    else
                        matches.add(1, new MatchList(1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The adapter is created on the first non-empty result; later calls give it the same
            // list and refresh it.
            if (matchAdapter == null) {
                binding.swipeRefresh.setVisibility(View.VISIBLE);
                matchAdapter = new SeriesMatchesAdapter(getActivity(), matches);
                binding.recyclerView.setAdapter(matchAdapter);
            } else {
                matchAdapter.items = matches;
                matchAdapter.notifyDataSetChanged();
            }

        } else {
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.noDataLinear.setVisibility(View.VISIBLE);

            config.scaleTextView(binding.noDataText, 25);
            binding.noDataText.setText(getResourceString(R.string.no_match_found));

            // Show ad
            showBanner(binding.adFrame);
        }
    }

    public final void showPlayers(ArrayList<Player> newPlayers) {
        canLoadMore = false;

        // The shuffle and ad row run only on the first result, and only with more than five
        // players. Player(3) goes at index 1 or 2; with 8 players and index 2 it becomes the third
        // of 9 rows.
        if (config.adsEnabled && playerAdapter == null && newPlayers.size() > 5) {
            Collections.shuffle(newPlayers);
            newPlayers.add(new Random().nextInt(2) + 1, new Player(3));
        }

        if (playerAdapter == null) {
            binding.swipeRefresh.setVisibility(View.VISIBLE);
            playerAdapter = new SquadAdapter(getActivity(), newPlayers);
            // The new adapter is not attached here; it is handed to a PlayerListShowRunnable that
            // runs after 100 ms.
            binding.recyclerView.postDelayed(new PlayerListShowRunnable(this), 100);
        } else {
            // Later results replace the adapter's items with this list rather than appending to
            // them.
            playerAdapter.items = newPlayers;
            playerAdapter.notifyDataSetChanged();
        }
    }

    public final void setupPlayerPaging() {
        binding.progressBar.setVisibility(View.VISIBLE);

        // Set layout params
        int searchSize = config.screenHeight * 80 / 1280;
        FrameLayout.LayoutParams searchParams = new FrameLayout.LayoutParams(searchSize, searchSize, Gravity.BOTTOM | Gravity.RIGHT);
        searchParams.rightMargin = config.screenWidth * 15 / 720;
        searchParams.bottomMargin = config.screenHeight * 15 / 1280;

        binding.search.setLayoutParams(searchParams);
        int padding = config.screenWidth * 20 / 720;
        binding.search.setPadding(padding, padding, padding, padding);
        binding.search.setOnClickListener(new ActionClickListener(this, 2));
        binding.search.setVisibility(View.VISIBLE);

        // Load data
        String teamCode = team.country;
        // Match pages are fetched by team.country, unlike the other two modes, which use team.teamId.
        PlayerSearchTask playersRequest = new PlayerSearchTask(teamCode, page, new CallbackAdapter(this, 5));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Setup pagination
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView v, int x, int y) {
                // lastVisibleItem receives the item count and firstVisibleItem the last visible
                // position.
                lastVisibleItem = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (hasMore && !canLoadMore) {
                    // Requests the next page once the user is within loadThreshold rows of the
                    // end. With 40 items, the request fires when position 35 or later is visible.
                    if (lastVisibleItem <= firstVisibleItem + loadThreshold) {
                        // page is bumped before the request is built, so the request names the
                        // page being fetched.
                        page++;
                        canLoadMore = true;

                        PagingScrollCallback callback = new PagingScrollCallback(MatchListFragment.this);
                        PlayerSearchTask request = new PlayerSearchTask(team.country, page, callback);
                    }
                }
            }
        });
    }

    /**
     * Same paging as setupPlayerPaging, but with status 2 by team.teamId. The first page answers
     * through SeriesCallback, later pages through FantasyListCallbacks.
     */
    public final void setupRecentPaging() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));

        SeriesCallback seriesCallback = new SeriesCallback(this, 3);
        MatchesByStatusTask seriesRequest = new MatchesByStatusTask(2, page, team.teamId, seriesCallback);

        // This manager replaces the one set above, and it is the one the scroll listener reads.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Setup pagination
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView v, int x, int y) {
                lastVisibleItem = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (hasMore && !canLoadMore) {
                    if (lastVisibleItem <= firstVisibleItem + loadThreshold) {
                        page++;
                        canLoadMore = true;

                        FantasyListCallbacks callback = new FantasyListCallbacks(MatchListFragment.this);
                        MatchesByStatusTask request = new MatchesByStatusTask(2, page, team.teamId, callback);
                    }
                }
            }
        });
    }

    public final void setupUpcomingPaging() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getActivity()));

        // The first page of status 1 by team.teamId answers through ActionCallback; later pages
        // answer through FantasyListCallbacks.
        ActionCallback matchCallback = new ActionCallback(this, 5);
        MatchesByStatusTask matchRequest = new MatchesByStatusTask(1, page, team.teamId, matchCallback);

        // As in the recent setup, this second manager is the one attached and read by the
        // listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Setup pagination
        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView v, int x, int y) {
                lastVisibleItem = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (hasMore && !canLoadMore) {
                    if (lastVisibleItem <= firstVisibleItem + loadThreshold) {
                        page++;
                        canLoadMore = true;

                        FantasyListCallbacks callback = new FantasyListCallbacks(MatchListFragment.this);
                        MatchesByStatusTask request = new MatchesByStatusTask(1, page, team.teamId, callback);
                    }
                }
            }
        });
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            binding.swipeRefresh.setEnabled(false);
            // team must be read before any setup call, because each one builds its request from
            // it.
            team = getArguments().getParcelable("DATA");

            String status = getArguments().getString("STATUS");

            // STATUS is matched against config.altTabTitles in order: 0 starts upcoming paging, 1
            // recent paging, 2 a CompetitionsTask for the team, and 3 player paging. A status that
            // matches none of them loads nothing.
            if (status.equals(config.altTabTitles[0]))
                setupUpcomingPaging();
            else if (status.equals(config.altTabTitles[1]))
                setupRecentPaging();
            else if (status.equals(config.altTabTitles[2])) {
                binding.progressBar.setVisibility(View.VISIBLE);

                CompetitionsTask seriesTask = new CompetitionsTask(team.teamId, new TeamsResultCallback(this, 1));
            } else if (status.equals(config.altTabTitles[3]))
                setupPlayerPaging();
        } catch (Exception e) {
            // A missing argument or null status lands here and is only logged, so the screen stays
            // as it was.
            e.printStackTrace();
        }
    }
}

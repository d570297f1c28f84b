/*
 * Robolectric tests, on a fixed 360x640 dp screen, of the series tab, the national teams tab,
 * team, squad, stat and player pages, player search and player paging. start launches AppRunner on
 * a data folder and rewrites every String URL in AppSettings to this run's DataServer port. score
 * then builds a fresh ContentActivity on the score screen and opens one of its tabs. find walks
 * nested fragment managers to reach a page, and tap clicks the first clickable view in a row and
 * follows what it opens. longSeries and the paging test build modified copies of sample-data, so
 * some answers can change without touching the shared folder.
 */
package com.elmetec.team.cricket.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adapter.StatListAdapter;
import app.core.AppSettings;
import app.match.ui.MatchListFragment;
import app.match.ui.SeriesPageFragment;
import app.match.ui.SeriesPagerFragment;
import app.match.ui.SeriesTabsFragment;
import app.match.ui.TeamListFragment;
import app.screens.ScoreFragment;
import app.screens.SearchFragment;
import app.screens.SquadFragment;
import app.screens.StatFragment;
import app.screens.TeamFragment;
import server.DataServer;

/** Issue 9: the default-series tab, the series screen, national teams, team pages and player search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SeriesAndTeamsTest {
    /**
     * A new folder for each test, deleted afterwards, for the modified data copies.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    AppRunner app;
    AppSettings settings;

    @After
    public void stop() {
        // Drops the singleton so URLs rewritten and flags such as adsEnabled set here do not carry
        // into the next test.
        AppSettings.instance = null;
        if (app != null) {
            app.close();
        }
    }

    /** Starts the app at home on the data folder; the config's API URLs are pointed at this run's port. */
    void start(File data) throws Exception {
        app = new AppRunner(data);
        RuntimeEnvironment.getApplication().getSharedPreferences("FantasyTeam", 0).edit().putString("lang", "en").commit();
        app.launch(2000);
        settings = AppSettings.getInstance();
        for (Field field : AppSettings.class.getFields()) {
            if (field.getName().endsWith("Url") && field.get(settings) instanceof String) {
                field.set(settings, ((String) field.get(settings)).replace(":8765", ":" + DataServer.PORT));
            }
        }
    }

    /** The score screen, as home's Score row opens it, on the given tab. */
    ScoreFragment score(int tab) throws Exception {
        // Set before the activity is built from an empty Intent, so the new activity opens the
        // score screen that the find below expects. Each call replaces app.activity.
        settings.activeRequestCode = settings.scoreScreen;
        app.activity = Robolectric.buildActivity(ContentActivity.class, new Intent()).setup().get();
        app.follow(500);
        ScoreFragment score = find(ScoreFragment.class, null);
        // Without smooth scrolling the pager switches at once, so the single follow is enough for
        // the page to load.
        score.binding.pager.setCurrentItem(tab, false);
        app.follow(1000);
        return score;
    }

    <T> T find(Class<T> type, String status) {
        // Class.cast of null returns null, so a missing fragment gives null here rather than an
        // assertion failure.
        return type.cast(find(((ContentActivity) app.activity).getSupportFragmentManager(), type, status));
    }

    static Fragment find(FragmentManager manager, Class<?> type, String status) {
        for (Fragment fragment : manager.getFragments()) {
            // With a status given, a fragment of the right type must carry arguments, and its
            // "STATUS" argument must equal that status. Tab titles from settings are passed as
            // that status.
            if (type.isInstance(fragment) && (status == null || status.equals(fragment.getArguments().getString("STATUS")))) {
                return fragment;
            }
            // The search is depth-first. It descends only into added fragments, because a fragment
            // not attached to a host has no child manager to ask.
            Fragment inner = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type, status) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    List<String> shown() {
        return AppRunner.texts(app.activity.getWindow().getDecorView());
    }

    int screen() {
        return ((ContentActivity) app.activity).currentScreen;
    }

    /** Taps the row at the position, as a finger on its clickable view would, and follows what it opens. */
    void tap(RecyclerView list, int position) throws Exception {
        assertTrue(click(list.findViewHolderForAdapterPosition(position).itemView));
        app.follow(1500);
    }

    /**
     * Depth-first: the first view with a click listener is clicked, whether it is the row itself
     * or a nested child. It returns false when no view in the row has one, which fails the
     * assertion in tap.
     */
    static boolean click(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (click(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void defaultSeriesTabShowsMatchesTeamSquadsAndPointsTable() throws Exception {
        start(new File("sample-data"));
        score(1);
        // Tab 1 of the score screen is the default series, whose pages and first match titles must
        // show.
        assertTrue(shown().containsAll(List.of("IPL", "Matches", "Team", "Stats", "Points Table", "Match 4", "Match 12")));
        SeriesPagerFragment series = find(SeriesPagerFragment.class, null);
        // Page 3 of the series pager is the points table.
        series.binding.pager.setCurrentItem(3, false);
        app.follow(1000);
        assertTrue(shown().containsAll(List.of("Mumbai Waves", "6", "+0.612", "Kolkata Tigers", "-0.498")));

        series.binding.pager.setCurrentItem(1, false);
        app.follow(1000);
        assertTrue(shown().containsAll(List.of("Chennai Lions", "Bengaluru Stars")));
        // Page 1 lists teams; tapping the first one opens its squad.
        tap(find(SeriesPageFragment.class, settings.tabTitles[1]).binding.recyclerView, 0);
        assertEquals(settings.squadScreen, screen());
        assertTrue(shown().containsAll(List.of("Chennai Lions", "Arjun Mehta", "Pranav Menon")));
        SquadFragment squad = find(SquadFragment.class, null);
        assertEquals(View.GONE, squad.binding.loadingBar.getVisibility());
        int rows = squad.binding.listView.getAdapter().getItemCount();
        // Detaching and re-attaching rebuilds the squad view. The row count must stay the same, so
        // rows are neither lost nor added twice.
        squad.getParentFragmentManager().beginTransaction().detach(squad).commitNow();
        squad.getParentFragmentManager().beginTransaction().attach(squad).commitNow();
        app.follow(300);
        assertEquals(rows, squad.binding.listView.getAdapter().getItemCount());
        tap(find(SquadFragment.class, null).binding.listView, 0);
        assertEquals(settings.playerScreen, screen());
        assertTrue(shown().containsAll(List.of("Arjun Mehta", "Chennai", "Right Hand Bat")));
    }

    @Test
    public void statsOpenStatLeadersAndAPlayer() throws Exception {
        start(new File("sample-data"));
        score(1);
        find(SeriesPagerFragment.class, null).binding.pager.setCurrentItem(2, false);
        app.follow(1000);
        // Page 2 of the series pager lists stat types grouped under Batting and Bowling.
        assertTrue(shown().containsAll(List.of("Batting", "Most Runs", "Best Average", "Bowling", "Most Wickets")));
        RecyclerView types = find(SeriesPageFragment.class, settings.tabTitles[2]).binding.recyclerView;
        // Makes sure the row at position 1 is bound with the sub_linear view before it is tapped.
        assertEquals(R.id.sub_linear, ((StatListAdapter.StatViewHolder) types.findViewHolderForAdapterPosition(1)).binding.subLinear.getId());
        tap(types, 1);
        assertEquals(settings.statScreen, screen());
        // The stat screen shows a leader table whose first row is tapped next to open that player.
        assertTrue(shown().containsAll(List.of("Most Runs", "PLAYER", "RUNS", "Arjun Mehta", "231", "Sameer Khan", "174")));
        tap(find(StatFragment.class, null).binding.listView, 0);
        assertEquals(settings.playerScreen, screen());
        assertTrue(shown().containsAll(List.of("Arjun Mehta", "Right Hand Bat")));
    }

    /** A series whose first live match comes after eight completed ones, and eight scheduled after it. */
    File longSeries() throws Exception {
        File dir = folder.newFolder();
        Path from = new File("sample-data").toPath();
        // Copies the whole sample-data tree, subfolders included. The walk visits the root first;
        // it resolves to dir, which already exists, and createDirectories accepts an existing
        // directory.
        try (java.util.stream.Stream<Path> paths = Files.walk(from)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path to = dir.toPath().resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to);
                }
            }
        }
        File file = new File(dir, "competitions/127579/matches@paged=1&per_page=200");
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        JSONArray items = json.getJSONObject("response").getJSONArray("items");
        JSONArray many = new JSONArray();
        // Builds 17 items from the first three sample items: i 0-7 copy item 0, i 8 copies item 1,
        // and i 9-16 copy item 2.
        for (int i = 0; i < 17; i++) {
            many.put(new JSONObject(items.get(i < 8 ? 0 : i == 8 ? 1 : 2).toString()));
        }
        json.getJSONObject("response").put("items", many);
        Files.write(file.toPath(), json.toString().getBytes("UTF-8"));
        return dir;
    }

    @Test
    public void matchesOpenAtTheFirstLiveMatchWithAdsOnAndOff() throws Exception {
        start(longSeries());
        // Runs with adsEnabled both set and cleared. score(1) is called again for each pass, so
        // each pass builds the list anew.
        for (boolean ads : new boolean[] {true, false}) {
            settings.adsEnabled = ads;
            score(1);
            RecyclerView list = find(SeriesPageFragment.class, settings.tabTitles[0]).binding.recyclerView;
            int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            // The list must open scrolled past its start, with the first visible row being the
            // Match 12 card.
            assertTrue(first > 0);
            assertTrue(AppRunner.texts(list.getLayoutManager().findViewByPosition(first)).contains("Match 12"));
        }
    }

    @Test
    public void nationalTeamsOpenATeamPageAndItsSeries() throws Exception {
        start(new File("sample-data"));
        score(2);
        // Tab 2 of the score screen lists national teams, split into Men and Women pages.
        assertTrue(shown().containsAll(List.of("Men", "Women", "India", "Australia", "England")));
        SeriesTabsFragment teams = find(SeriesTabsFragment.class, null);
        teams.binding.pager.setCurrentItem(1, false);
        app.follow(500);
        assertTrue(shown().containsAll(List.of("India Women", "England Women")));
        teams.binding.pager.setCurrentItem(0, false);
        app.follow(500);
        tap(find(TeamListFragment.class, null).binding.recyclerView, 0);
        assertEquals(settings.teamScreen, screen());
        // Tapping the first team opens its team screen on the first page.
        assertTrue(shown().containsAll(List.of("India", "Upcoming", "Recent", "Domestic", "Player", "Match 20")));
        TeamFragment team = find(TeamFragment.class, null);
        team.binding.pager.setCurrentItem(1, false);
        app.follow(1000);
        // Page 1 of the team pager shows completed matches with their results.
        assertTrue(shown().containsAll(List.of("Match 4", "Mumbai Waves won by 12 runs")));
        team.binding.pager.setCurrentItem(2, false);
        app.follow(1000);
        // Page 2 lists the team's series with date ranges; tapping one opens the series screen.
        assertTrue(shown().containsAll(List.of("IPL 2030", "2026-11-20 to 2027-01-10")));
        tap(find(MatchListFragment.class, settings.altTabTitles[2]).binding.recyclerView, 0);
        assertEquals(settings.seriesScreen, screen());
        assertTrue(shown().containsAll(List.of("IPL 2030", "Matches", "Points Table", "Match 4", "Match 12")));
    }

    @Test
    public void teamPlayersAndPlayerSearchOpenThePlayer() throws Exception {
        start(new File("sample-data"));
        score(2);
        tap(find(TeamListFragment.class, null).binding.recyclerView, 0);
        find(TeamFragment.class, null).binding.pager.setCurrentItem(3, false);
        app.follow(1500);
        // Page 3 of the team pager lists players with their roles.
        assertTrue(shown().containsAll(List.of("Arjun Mehta", "Rohan Das", "Bowler", "Sameer Khan")));
        MatchListFragment players = find(MatchListFragment.class, settings.altTabTitles[3]);
        tap(players.binding.recyclerView, 0);
        assertEquals(settings.playerScreen, screen());
        assertTrue(shown().contains("Arjun Mehta"));

        // The players page offers a search button that switches to the fantasy screen's search.
        assertEquals(View.VISIBLE, players.binding.search.getVisibility());
        players.binding.search.performClick();
        app.follow(800);
        assertEquals(settings.fantasyScreen, screen());
        SearchFragment search = find(SearchFragment.class, null);
        // Typing "arj" must keep Arjun Mehta in the results and drop Rohan Das.
        search.binding.searchBar.setText("arj");
        app.follow(1000);
        assertTrue(shown().containsAll(List.of("Arjun Mehta", "Batsmen")));
        assertFalse(shown().contains("Rohan Das"));
        tap(search.binding.recyclerView, 0);
        assertEquals(settings.playerScreen, screen());
        assertTrue(shown().containsAll(List.of("Arjun Mehta", "Right Hand Bat")));
    }

    /** Thirty players on the first page, two on the second, none after. */
    @Test
    public void playersPageLoadsTheNextPageNearTheEndAndNotPastTheLast() throws Exception {
        // Starts from a full copy so the players file can be replaced without touching
        // sample-data.
        File dir = longSeries();
        JSONArray thirty = new JSONArray();
        for (int i = 0; i < 30; i++) {
            thirty.put(new JSONObject().put("pid", 300 + i).put("title", "Player " + i).put("playing_role", "bat"));
        }
        // Thirty batting players become the answer for the first page of this country's players.
        Files.write(new File(dir, "players@country=in&paged=1&per_page=50").toPath(),
                new JSONObject().put("status", "ok").put("response", new JSONObject().put("items", thirty)).toString().getBytes("UTF-8"));
        start(dir);
        score(2);
        tap(find(TeamListFragment.class, null).binding.recyclerView, 0);
        find(TeamFragment.class, null).binding.pager.setCurrentItem(3, false);
        app.follow(1500);
        MatchListFragment players = find(MatchListFragment.class, settings.altTabTitles[3]);
        // After the first load the page counter is 1, and more pages are still expected.
        assertEquals(1, players.page);
        assertTrue(players.hasMore);
        // The row count is read from the list, not assumed to be thirty.
        int firstPage = players.players.size();
        // Bringing the last row into view must fetch the next page, which adds two rows and moves
        // the counter to 2.
        players.binding.recyclerView.scrollToPosition(firstPage - 1);
        app.follow(1500);
        assertEquals(firstPage + 2, players.players.size());
        assertEquals(2, players.page);
        assertTrue(players.hasMore);
        // Reaching the new end asks again; that request ends paging, with the counter at 3 and
        // hasMore false.
        players.binding.recyclerView.scrollToPosition(firstPage + 1);
        app.follow(1000);
        assertEquals(3, players.page);
        assertFalse(players.hasMore);
        // Scrolling away and back to the end must not request again, so the counter stays 3.
        players.binding.recyclerView.scrollToPosition(0);
        app.follow(500);
        players.binding.recyclerView.scrollToPosition(firstPage + 1);
        app.follow(500);
        assertEquals(3, players.page);
    }
}

/*
 * Robolectric tests of the score screen as it is reached from home. openScore copies the top-level
 * files of sample-data into a temporary folder and can first overwrite the live-list answer. It
 * then launches AppRunner on that folder, points the two match URLs at the local DataServer port
 * and clicks the Score row. Each test reads fragments through fragment or statusList and checks
 * tab titles, series cards, a tap and a refresh. AppSettings is a static singleton shared with the
 * app, so stop clears it after every test.
 */
package com.elmetec.team.cricket.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adapter.MatchAdapter;
import adapter.SeriesMatchesAdapter;
import app.core.AppSettings;
import app.data.match.MatchList;
import app.data.match.MatchParser;
import app.match.ui.MatchStatusFragment;
import app.match.ui.MatchTabsFragment;
import app.screens.LaunchFragment;
import app.screens.MatchFragment;
import app.screens.ScoreFragment;
import server.DataServer;

/** The score hub: home to Score, its four tabs, the Live / Upcoming / Recent lists, a tap, a refresh. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTest {
    /**
     * Name of the data-folder file that answers the live list; openScore can replace it, and
     * pullingLiveDownLoadsItAgain edits it in place to make a reload visible.
     */
    static final String LIVE = "matches@order=desc&orderby=gmdate&per_page=100&status=3";
    /**
     * A new folder for each test, deleted afterwards, so answers rewritten in one test never reach
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by openScore and closed in stop; it stays null if a test fails before launch, hence the
     * null check there.
     */
    AppRunner app;
    /**
     * The copied data folder, kept so a test can rewrite an answer after the app has started.
     */
    File data;
    AppSettings settings;

    @After
    public void stop() {
        // Drops the singleton so the URLs and screen state set in this test are not seen by the
        // next one.
        AppSettings.instance = null;
        if (app != null) {
            app.close();
        }
    }

    /** Starts the app on a copy of the sample data's top-level files and taps Score on home. */
    ScoreFragment openScore(String liveAnswer) throws Exception {
        data = folder.newFolder();
        // Only plain files are copied because of the isFile check, so subfolders of sample-data
        // are absent here.
        for (File file : new File("sample-data").listFiles()) {
            if (file.isFile()) {
                Files.copy(file.toPath(), new File(data, file.getName()).toPath());
            }
        }
        // Null keeps the sample answer; a string is written after the copy, so it replaces the
        // copied live file.
        if (liveAnswer != null) {
            Files.write(new File(data, LIVE).toPath(), liveAnswer.getBytes("UTF-8"));
        }
        // Written before AppRunner starts, so the app comes up with "en" stored under "lang" in
        // FantasyTeam, matching the English texts asserted below.
        RuntimeEnvironment.getApplication().getSharedPreferences("FantasyTeam", 0).edit().putString("lang", "en").commit();
        app = new AppRunner(data);
        app.launch(2000);
        settings = AppSettings.getInstance();
        // Set after launch but before the Score click, so the lists loaded by that click go to the
        // local DataServer.
        settings.matchesUrl = "http://127.0.0.1:" + DataServer.PORT + "/matches";
        settings.matchListUrl = "http://127.0.0.1:" + DataServer.PORT + "/matchlist";
        ((LaunchFragment) fragment(LaunchFragment.class)).launchBinding.scoreLinear.performClick();
        app.follow(1500);
        return (ScoreFragment) fragment(ScoreFragment.class);
    }

    /**
     * Looks only at the activity's top-level fragments, not at child fragment managers; when none
     * matches, the test fails with the type's simple name.
     */
    Fragment fragment(Class<?> type) {
        for (Fragment fragment : ((ContentActivity) app.activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    MatchStatusFragment statusList(String status) throws Exception {
        MatchTabsFragment tabs = (MatchTabsFragment) fragment(MatchTabsFragment.class);
        // The status names map to tab indexes: "Live" 0, "Scheduled" 1, "Completed" 2, although
        // the tabs are titled Live, Upcoming and Recent; any other name gives -1.
        tabs.binding.tabLayout.getTabAt(Arrays.asList("Live", "Scheduled", "Completed").indexOf(status)).select();
        app.follow(1000);
        for (Fragment fragment : ((ContentActivity) app.activity).getSupportFragmentManager().getFragments()) {
            // The three lists share one class, so the right one is picked by its status field, not
            // by type.
            if (fragment instanceof MatchStatusFragment && status.equals(((MatchStatusFragment) fragment).status)) {
                return (MatchStatusFragment) fragment;
            }
        }
        throw new AssertionError("no " + status + " list");
    }

    static List<String> titles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        return titles;
    }

    /** Each series card of a list as "series: match ids", ad rows left out. */
    static List<String> series(MatchStatusFragment list) {
        List<String> cards = new ArrayList<>();
        for (MatchList series : ((SeriesMatchesAdapter) list.binding.recyclerView.getAdapter()).items) {
            // Only rows with mode 0 become cards; rows with any other mode are skipped.
            if (series.mode == 0) {
                StringBuilder card = new StringBuilder(series.name + ":");
                for (MatchParser match : series.matches) {
                    // A live card with one match reads "IPL 2030: 71001".
                    card.append(" ").append(match.seriesId);
                }
                cards.add(card.toString());
            }
        }
        return cards;
    }

    @Test
    public void scoreFromHomeShowsFourTabsAndTheToolbarOpensFantasyAndGoesBack() throws Exception {
        ScoreFragment score = openScore(null);
        // The home click must leave the activity on the score screen.
        assertEquals(settings.scoreScreen, ((ContentActivity) app.activity).currentScreen);
        assertEquals(Arrays.asList("Score", "IPL", "Team", "Ranking"), titles(score.binding.tabLayout));
        assertEquals("SCORE", score.binding.toolbar.title.getText().toString());
        assertEquals(Arrays.asList("Live", "Upcoming", "Recent"),
                titles(((MatchTabsFragment) fragment(MatchTabsFragment.class)).binding.tabLayout));
        // Index 3 is Ranking in the order asserted above; the toolbar title follows the selected
        // tab.
        score.binding.tabLayout.getTabAt(3).select();
        app.follow(300);
        assertEquals("RANKING", score.binding.toolbar.title.getText().toString());

        score.binding.toolbar.icon.performClick();
        app.follow(300);
        // The toolbar icon switches the activity to the list screen, and back then finishes the
        // activity.
        assertEquals(settings.listScreen, ((ContentActivity) app.activity).currentScreen);
        score.binding.toolbar.back.performClick();
        assertTrue(score.getActivity().isFinishing());
    }

    @Test
    public void eachStatusListShowsItsMatchesUnderTheirSeries() throws Exception {
        openScore(null);
        MatchStatusFragment live = statusList("Live");
        assertEquals(Arrays.asList("IPL 2030: 71001"), series(live));
        assertTrue(AppRunner.texts(live.getView()).containsAll(Arrays.asList("IPL 2030", "Match 12", "CHL", "MUW", "Mumbai Waves 92/3 (12.3 ov)")));
        MatchStatusFragment upcoming = statusList("Scheduled");
        assertEquals(Arrays.asList("IPL 2030: 71002", "T20 Challenge 2030: 71004"), series(upcoming));
        assertTrue(AppRunner.texts(upcoming.getView()).containsAll(Arrays.asList("IPL 2030", "CHL", "BGS")));
        MatchStatusFragment recent = statusList("Completed");
        assertEquals(Arrays.asList("IPL 2030: 71003"), series(recent));
        assertTrue(AppRunner.texts(recent.getView()).contains("Mumbai Waves won by 12 runs"));
    }

    @Test
    public void anEmptyAnswerShowsNoMatchFound() throws Exception {
        // An "ok" answer whose items array is empty.
        openScore("{\"status\": \"ok\", \"response\": {\"items\": []}}");
        assertTrue(AppRunner.texts(statusList("Live").getView()).contains("No match found"));
    }

    @Test
    public void aTapOnAMatchOpensTheMatchScreenWithThatMatch() throws Exception {
        openScore(null);
        RecyclerView cards = statusList("Live").binding.recyclerView;
        RecyclerView matches = ((SeriesMatchesAdapter.SeriesViewHolder) cards.findViewHolderForAdapterPosition(0)).binding.recyclerView;
        ((MatchAdapter.MatchViewHolder) matches.findViewHolderForAdapterPosition(0)).binding.mainLinear.performClick();
        // Checked before follow, so the click itself stores the request code and the tapped match.
        assertEquals(settings.matchScreen, settings.activeRequestCode);
        assertEquals(71001, settings.matchParser.seriesId);
        app.follow(300);
        fragment(MatchFragment.class);
    }

    @Test
    public void pullingLiveDownLoadsItAgain() throws Exception {
        openScore(null);
        // Only the live list may be refreshed by pulling.
        assertFalse(statusList("Scheduled").binding.swipeRefresh.isEnabled());
        MatchStatusFragment live = statusList("Live");
        assertTrue(live.binding.swipeRefresh.isEnabled());
        String answer = new String(Files.readAllBytes(new File(data, LIVE).toPath()), "UTF-8");
        // Renaming the series in the stored answer makes a reload show up as "IPL 2031".
        Files.write(new File(data, LIVE).toPath(), answer.replace("\"IPL 2030\"", "\"IPL 2031\"").getBytes("UTF-8"));
        // Set by hand so the later check can see the spinner cleared once loading ends.
        live.binding.swipeRefresh.setRefreshing(true);
        // setRefreshing does not notify the listener, so the listener is read from
        // SwipeRefreshLayout's private field and called as a finished pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(live.binding.swipeRefresh)).onRefresh();
        app.follow(1000);
        assertFalse(live.binding.swipeRefresh.isRefreshing());
        assertEquals(Arrays.asList("IPL 2031: 71001"), series(live));
    }
}

/*
 * Opens the score screen's Ranking tab and the player profile over data served by a local
 * DataServer, and compares what they show with the same JSON files read directly. open points the
 * rankings and player URLs at the server, sets the request code and builds ContentActivity; shown
 * collects fragments of a kind, nested ones included, and await follows the app until a loading
 * view is hidden. rows and table turn the shown profile rows and the stats JSON into the same
 * list-of-lists shape, so one assertEquals compares a whole tab.
 */
package com.elmetec.team.cricket.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.core.AppSettings;
import app.match.ui.PagerFragment;
import app.match.ui.PlayerInfoFragment;
import app.match.ui.RankingFragment;
import app.screens.PlayerFragment;
import app.screens.ScoreFragment;
import server.DataServer;

/** Issue 10: the Ranking tab of the score screen and the player profile, on the sample data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankingsAndPlayerTest {
    static final String HOST = "http://127.0.0.1:" + DataServer.PORT;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    AppRunner app;
    AppSettings settings;

    @After
    public void stop() {
        AppSettings.instance = null;
        // app is set only once open has started a server, so a test failing before that has
        // nothing to close.
        if (app != null) {
            app.close();
        }
    }

    /** Serves the folder and opens the screen as ContentActivity does for its openers. */
    void open(File data, int screen, Intent intent) throws Exception {
        app = new AppRunner(data);
        settings = AppSettings.getInstance();
        settings.rankingsUrl = HOST + "/rankings";
        settings.playerStatsUrl = HOST + "/players/id/stats";
        settings.playerDescriptionUrl = HOST + "/players/id/description";
        settings.activeRequestCode = screen;
        // The activity is built directly with the given intent; the request code set above picks
        // the screen it shows.
        app.activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        app.follow(500);
    }

    /** The fragments of a kind on the screen, nested ones too. */
    <T> List<T> shown(Class<T> kind) {
        List<T> found = new ArrayList<>();
        // fragments grows while it is walked: each fragment's children are appended to the end, so
        // the loop visits the whole fragment tree breadth first.
        List<Fragment> fragments = new ArrayList<>(((ContentActivity) app.activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            fragments.addAll(fragments.get(i).getChildFragmentManager().getFragments());
            if (kind.isInstance(fragments.get(i))) {
                found.add(kind.cast(fragments.get(i)));
            }
        }
        return found;
    }

    /** Follows the app until the loading view is gone (the task has answered). */
    void await(View loading) throws Exception {
        // At most 100 rounds of at least 100 ms each; the extra 200 ms afterwards lets the views
        // fill once the loader is hidden.
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE; i++) {
            app.follow(100);
        }
        app.follow(200);
    }

    PagerFragment openRankingTab(File data) throws Exception {
        open(data, AppSettings.getInstance().scoreScreen, new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class));
        ScoreFragment score = shown(ScoreFragment.class).get(0);
        // Tab 3 of the score screen is its Ranking tab.
        score.binding.tabLayout.getTabAt(3).select();
        app.follow(300);
        PagerFragment pager = shown(PagerFragment.class).get(0);
        await(pager.binding.progressBar);
        return pager;
    }

    @Test
    public void eachRankingPageAndFormatShowsTheRowsOfItsListOnly() throws Exception {
        PagerFragment pager = openRankingTab(new File("sample-data"));
        // Expected values come from the same file the server answers with.
        JSONObject ranks = new JSONObject(new String(Files.readAllBytes(new File("sample-data/rankings").toPath()), "UTF-8"))
                .getJSONObject("response").getJSONObject("ranks");
        String[] groups = {"teams", "batsmen", "bowlers", "all-rounders"};
        String[] formats = {"tests", "odis", "t20s"};
        // The page index serves as the group index and as RankingFragment.type; the tab index
        // picks the format.
        for (int page = 0; page < 4; page++) {
            pager.binding.tabLayout.getTabAt(page).select();
            app.follow(300);
            RankingFragment ranking = null;
            for (RankingFragment shown : shown(RankingFragment.class)) {
                // The last RankingFragment whose type is this page is kept.
                ranking = shown.type == page ? shown : ranking;
            }
            for (int tab = 0; tab < 3; tab++) {
                ranking.tabViews[tab].performClick();
                app.follow(200);
                // Expected texts are the four headings and then four cells per row in list order;
                // teams show points where players show their team.
                List<String> expected = new ArrayList<>(page == 0 ? Arrays.asList("Rank", "Team", "Points", "Rating")
                        : Arrays.asList("Rank", "Player", "Team", "Rating"));
                JSONArray rows = ranks.getJSONObject(groups[page]).getJSONArray(formats[tab]);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    expected.addAll(Arrays.asList(row.getString("rank"), row.getString(page == 0 ? "team" : "player"),
                            row.getString(page == 0 ? "points" : "team"), row.getString("rating")));
                }
                // Headings and list texts are joined in layout order, so the rows must match the
                // format's list exactly, with no rows of another format.
                List<String> texts = AppRunner.texts(ranking.binding.headingLinear);
                texts.addAll(AppRunner.texts(ranking.binding.recyclerView));
                assertEquals(groups[page] + " " + formats[tab], expected, texts);
            }
        }
    }

    @Test
    public void rankingsWithoutDataShowNoRecordFound() throws Exception {
        // The empty folder has no rankings file, so the load gets no data.
        PagerFragment pager = openRankingTab(folder.getRoot());
        assertEquals(View.GONE, pager.binding.pager.getVisibility());
        assertEquals(Arrays.asList("No record found"), AppRunner.texts(pager.binding.noDataLinear));
    }

    /** Rankings that come after their page closed are left: the page has no activity to build on. */
    @Test
    public void rankingsAfterTheirPageClosedAreLeft() throws Exception {
        open(new File("sample-data"), AppSettings.getInstance().scoreScreen, new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class));
        List<Runnable> held = new ArrayList<>();
        // The Ranking tab's load is held here, its PagerFragment removed, and only then is the
        // load released.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        shown(ScoreFragment.class).get(0).binding.tabLayout.getTabAt(3).select();
        app.follow(300);
        ShadowPausedAsyncTask.overrideExecutor(null);
        PagerFragment pager = shown(PagerFragment.class).get(0);
        pager.getParentFragmentManager().beginTransaction().remove(pager).commitNow();
        for (Runnable load : held) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(load);
        }
        app.follow(500);
        // The progress bar is still visible, so the late answer was not applied to the removed
        // page.
        assertEquals(View.VISIBLE, pager.binding.progressBar.getVisibility());
    }

    @Test
    public void profileShowsInfoBattingBowlingEachFigureUnderItsLabelAndAbout() throws Exception {
        open(new File("sample-data"), AppSettings.getInstance().playerScreen,
                new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("DATA", 211));
        JSONObject player = new JSONObject(new String(Files.readAllBytes(new File("sample-data/players/211/stats").toPath()), "UTF-8"))
                .getJSONObject("response");
        PlayerFragment profile = shown(PlayerFragment.class).get(0);
        await(profile.binding.progressBar);
        assertEquals(Arrays.asList("Rohan Das"), AppRunner.texts(profile.binding.toolbar.title));
        assertEquals(Arrays.asList("Info", "Batting", "Bowling", "About"), AppRunner.texts(profile.binding.tabLayout));
        ViewGroup[] tabs = new ViewGroup[4];
        for (PlayerInfoFragment tab : shown(PlayerInfoFragment.class)) {
            // WHAT numbers the four tabs 0 to 3 (Info, Batting, Bowling, About), and each tab's
            // row container is stored under it.
            tabs[tab.getArguments().getInt("WHAT")] = tab.binding.addViewLinear;
            // Only the Batting and Bowling tabs head their tables with the four format columns.
            if (tab.getArguments().getInt("WHAT") > 0 && tab.getArguments().getInt("WHAT") < 3) {
                assertEquals(Arrays.asList(tab.getArguments().getInt("WHAT") == 1 ? "BATTING" : "BOWLING", "TEST", "ODI", "T20I", "T20"),
                        AppRunner.texts(tab.binding.topLinear));
            }
        }

        List<List<String>> info = rows(tabs[0]);
        assertEquals(Arrays.asList("Country", "India"), info.get(0));
        // The age depends on the current date, so only its form is checked.
        assertTrue(info.get(1).get(1), info.get(1).get(1).matches("\\d+ Years"));
        assertEquals(Arrays.asList(Arrays.asList("Birth Date", "1997-08-02"), Arrays.asList("Birth Place", "Kolkata"),
                Arrays.asList("Role", "Bowler"), Arrays.asList("Batting Style", "Left Hand Bat"),
                Arrays.asList("Bowling Style", "Right Arm Fast")), info.subList(2, info.size()));

        // Each label pairs with its JSON key; table reads that key from test, odi, t20i and t20 in
        // turn to build the row expected under the label.
        assertEquals(table(player.getJSONObject("batting"), "Matches", "matches", "Innings", "innings", "Not Out", "notout",
                "Runs", "runs", "Balls", "balls", "Highest", "highest", "100s", "run100", "50s", "run50", "4s", "run4",
                "6s", "run6", "Average", "average", "SR", "strike", "Catches", "catches"), rows(tabs[1]));
        assertEquals(table(player.getJSONObject("bowling"), "Matches", "matches", "Innings", "innings", "Balls", "balls",
                "Overs", "overs", "Runs", "runs", "Wickets", "wickets", "BBI ", "bestinning", "BBM", "bestmatch",
                "Econ", "econ", "Average", "average", "SR", "strike", "4W", "wicket4i", "5W", "wicket5i",
                "10W", "wicket10m", "Hat-trick", "hattrick"), rows(tabs[2]));

        // The About text loads separately, so each tab's progress bar is awaited before reading
        // it.
        for (PlayerInfoFragment tab : shown(PlayerInfoFragment.class)) {
            await(tab.binding.progressBar);
        }
        assertEquals(Arrays.asList("Rohan Das is a right-arm fast bowler who leads the Mumbai Waves attack."),
                Arrays.asList(AppRunner.texts(tabs[3]).get(0).trim()));
    }

    /** The texts of each row with any text (the ad row has none). */
    static List<List<String>> rows(ViewGroup list) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child with no shown text is left out, so only rows with visible text are compared.
            if (!AppRunner.texts(list.getChildAt(i)).isEmpty()) {
                rows.add(AppRunner.texts(list.getChildAt(i)));
            }
        }
        return rows;
    }

    /** Rows label, TEST, ODI, T20I, T20 of the data, for label/key pairs. */
    static List<List<String>> table(JSONObject data, String... labelsAndKeys) throws Exception {
        List<List<String>> rows = new ArrayList<>();
        // labelsAndKeys alternates label and key; an odd count makes labelsAndKeys[i + 1] go out
        // of bounds.
        for (int i = 0; i < labelsAndKeys.length; i += 2) {
            List<String> row = new ArrayList<>(Arrays.asList(labelsAndKeys[i]));
            for (String format : new String[] {"test", "odi", "t20i", "t20"}) {
                // getJSONObject and getString throw when a format or key is absent, failing the
                // test instead of leaving a gap.
                row.add(data.getJSONObject(format).getString(labelsAndKeys[i + 1]));
            }
            rows.add(row);
        }
        return rows;
    }
}

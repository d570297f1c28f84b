/*
 * Opens the match screen over the sample data served by a local DataServer and checks what its
 * Info, Live and Scorecard tabs show and which screens its names and rows open. start points every
 * URL the screen loads at the server; openMatch fetches the series matches as the series list
 * does, stores the chosen one in AppSettings and opens ContentActivity with the match screen's
 * request code. open holds the AsyncTasks started while the activity is built and releases them
 * afterwards, so loads finish after the first layout. stop undoes the executor override and resets
 * the settings and the server.
 */
package com.elmetec.team.cricket.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.core.AppSettings;
import app.data.match.BaseInfo;
import app.data.match.MatchParser;
import app.livescore.SeriesMatchesTask;
import app.match.ui.SquadPageFragment;
import app.screens.MatchFragment;
import server.DataServer;

/** The match screen (issue 8) on the sample data: its tabs and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MatchScreenTest {
    AppRunner app;
    AppSettings settings;

    @Before
    public void start() throws Exception {
        app = new AppRunner(new File("sample-data"));
        settings = AppSettings.getInstance();
        // These match the w360dp-h640dp qualifier the test runs under.
        settings.screenWidth = 360;
        settings.screenHeight = 640;
        // The URLs follow the sample-data folder layout; as sample-data/players/211/stats shows,
        // the app puts the real id in place of id.
        String base = "http://127.0.0.1:" + DataServer.PORT;
        settings.seriesMatchesUrl = base + "/competitions/id/matches";
        settings.liveUrl = base + "/matches/id/live";
        settings.scorecardUrl = base + "/matches/id/scorecard";
        settings.squadsUrl = base + "/matches/id/squads";
        settings.commentaryUrl = base + "/matches/id/innings/key/commentary";
        settings.playerStatsUrl = base + "/players/id/stats";
    }

    @After
    public void stop() {
        ShadowPausedAsyncTask.overrideExecutor(null);
        AppSettings.instance = null;
        app.close();
    }

    /** Selects the match as the series list does (SeriesMatchesTask rows) and opens the match screen. */
    void openMatch(int id) throws Exception {
        List<MatchParser> matches = new ArrayList<>();
        // The constructor starts the task; the loop idles in 50 ms steps, at most 100 times, until
        // its callback has filled matches.
        new SeriesMatchesTask(127579, matches::addAll);
        for (int i = 0; i < 100 && matches.isEmpty(); i++) {
            idle(50);
        }
        // seriesId is compared with the given id; with several equal ids the last one wins, and
        // with none matchParser keeps its earlier value.
        for (MatchParser match : matches) {
            if (match.seriesId == id) {
                settings.matchParser = match;
            }
        }
        // The request code picks which screen ContentActivity shows.
        settings.activeRequestCode = settings.matchScreen;
        open(new Intent());
    }

    /**
     * Starts ContentActivity as the app does, holding its loads until the screen is shown: on a
     * device the answer comes after the first layout, while the local server answers at once.
     */
    void open(Intent intent) throws Exception {
        List<Runnable> held = new ArrayList<>();
        // While overridden, ShadowPausedAsyncTask hands each executed task to held instead of
        // running it.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        app.activity = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        // The override is removed before the release so later tasks run normally.
        ShadowPausedAsyncTask.overrideExecutor(null);
        for (Runnable load : held) {
            // The held loads run on the real pool, and idle(1500) delivers their results on the
            // main looper.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(load);
        }
        idle(1500);
    }

    void idle(long millis) throws Exception {
        // Each 50 ms of looper time is paired with 10 ms of real sleep, so idle(1500) makes 30
        // passes and gives background threads about 300 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }

    /** The view of match tab 0 (Info), 1 (Live) or 2 (Scorecard). */
    View tab(int position) {
        ViewPager pager = app.activity.findViewById(R.id.pager);
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        return page.getView();
    }

    List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (String text : AppRunner.texts(view)) {
            // Shown texts can carry padding spaces, so they are trimmed, as find does before
            // comparing.
            texts.add(text.trim());
        }
        return texts;
    }

    /** Taps the last shown text equal to text and returns the activity start it asks for. */
    Intent tap(View root, String text) throws Exception {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        // The last match is used, so with a name shown twice the one lower in the layout is
        // tapped; when the text is not shown the list is empty and get throws.
        View view = found.get(found.size() - 1);
        // Rows often hold the click listener rather than the TextView, so the walk climbs to the
        // nearest ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // getNextStartedActivity takes the intent off the queue, so each tap sees only its own
        // start.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(text, next);
        return next;
    }

    static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    @Test
    public void liveMatchShowsTeamsScoresBattersAndBowler() throws Exception {
        openMatch(71001);
        assertEquals("Chennai Lions vs Mumbai Waves", ((TextView) app.activity.findViewById(R.id.title)).getText().toString());
        assertTrue(texts(tab(0)).containsAll(List.of("Chennai Lions", "Mumbai Waves", "Match 12", "Chepauk Ground, Chennai", "Chennai Lions elected to bat")));
        List<String> live = texts(tab(1));
        assertTrue(live.toString(), live.containsAll(List.of("CHL", "160/1", "MUW", "92/3", "CRR: 7.36", "RRR: 9.20",
                "Mumbai Waves need 69 runs in 45 balls", "N Iyer", "R Das", "V Singh", "3.3", "Defended back to the bowler.")));
        assertTrue(live.indexOf("R Das") < live.indexOf("V Singh"));
    }

    @Test
    public void scorecardShowsBattingBowlingAndFallOfWickets() throws Exception {
        openMatch(71001);
        List<String> card = texts(tab(2));
        assertTrue(card.toString(), card.containsAll(List.of("CHL 1st", "160/1 (20 ov)", "BATSMEN", "A Mehta", "82", "c Khan b Das",
                "Extras:", "Did not Bat:", "P Menon", "BOWLER", "R Das", "7.50", "FALL OF WICKETS", "120-1", "15.2", "MUW 2nd")));
        assertTrue(card.indexOf("BOWLER") < card.indexOf("FALL OF WICKETS"));

        // A refresh builds its rows off the main thread and hands them over when it ends.
        MatchFragment match = null;
        // The loop keeps the last MatchFragment among the activity's fragments.
        for (Fragment fragment : ((ContentActivity) app.activity).getSupportFragmentManager().getFragments()) {
            match = fragment instanceof MatchFragment ? (MatchFragment) fragment : match;
        }
        // shown is the list the scorecard displays now; the assertions below check that a refresh
        // builds into a new list and replaces scorecardItems only when its task ends.
        List<BaseInfo> shown = settings.scorecardItems;
        BaseInfo first = shown.get(0);
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        match.refreshing = true;
        match.fetchMatch();
        ShadowPausedAsyncTask.overrideExecutor(null);
        // Running the held task here does the background work on this thread; its result waits on
        // the main looper, so the shown list must still hold the same first row.
        held.get(0).run();
        assertSame(first, shown.get(0));
        idle(100);
        // After the looper runs, scorecardItems is a new list whose texts match the card shown
        // before.
        assertNotSame(shown, settings.scorecardItems);
        assertEquals(card, texts(tab(2)));

        // A refresh whose fetch fails leaves the card as it was and the match refreshing.
        settings.liveUrl = "http://127.0.0.1:" + DataServer.PORT + "/missing/id/live";
        match.refreshing = true;
        match.fetchMatch();
        idle(500);
        assertEquals(card, texts(tab(2)));
        assertTrue(match.pendingRefresh);
    }

    @Test
    public void playerNamesOpenThePlayerScreenWithTheirId() throws Exception {
        openMatch(71001);
        // DATA carries the id of the tapped player, and each tap sets the player screen's request
        // code.
        assertEquals(113, tap(tab(1), "V Singh").getIntExtra("DATA", 0));
        assertEquals(settings.playerScreen, settings.activeRequestCode);
        assertEquals(111, tap(tab(2), "A Mehta").getIntExtra("DATA", 0));
        assertEquals(212, tap(tab(2), "S Khan").getIntExtra("DATA", 0));
        Intent bowler = tap(tab(2), "R Das");
        assertEquals(211, bowler.getIntExtra("DATA", 0));
        assertEquals(settings.playerScreen, settings.activeRequestCode);
        // Opening the started intent shows the player screen, which loads the full name.
        open(bowler);
        assertTrue(texts(app.activity.getWindow().getDecorView()).contains("Rohan Das"));
    }

    @Test
    public void completedMatchShowsResultAndManOfTheMatch() throws Exception {
        openMatch(71003);
        List<String> live = texts(tab(1));
        assertTrue(live.toString(), live.containsAll(List.of("MUW", "176/5", "CHL", "164/8", "Mumbai Waves won by 12 runs", "Man of the Match", "Rohan Das")));
        assertEquals(211, tap(tab(1), "Rohan Das").getIntExtra("DATA", 0));
    }

    @Test
    public void fullCommentaryShowsTheInningsBalls() throws Exception {
        openMatch(71001);
        Intent commentary = tap(tab(1), "View Full Commentary");
        assertEquals(settings.commentaryScreen, settings.activeRequestCode);
        Bundle innings = commentary.getBundleExtra("DATA");
        // The bundle names both innings joined by '_', and NO is 2 here.
        assertEquals("CHL 1st_MUW 2nd", innings.getString("NAME"));
        assertEquals(2, innings.getInt("NO"));
        open(commentary);
        View screen = app.activity.getWindow().getDecorView();
        assertTrue(texts(screen).containsAll(List.of("CHL 1st", "MUW 2nd", "12.1", "FOUR! Driven through the covers.", "Over: 12", "MUW : 88/2")));
        ((ViewPager2) app.activity.findViewById(R.id.pager)).setCurrentItem(0, false);
        idle(1000);
        List<String> first = texts(screen);
        assertTrue(first.toString(), first.containsAll(List.of("15.3", "SIX! Over long-on.", "Over: 16", "CHL : 128/1")));
    }

    @Test
    public void teamRowsOpenTheSquadsOfBothTeams() throws Exception {
        openMatch(71001);
        // Tapping the second team opens its squads: ID is its team id, and the pager starts at
        // item 1.
        Intent squads = tap(tab(0), "Mumbai Waves");
        assertEquals(settings.matchSquadsScreen, settings.activeRequestCode);
        assertEquals(1102, squads.getIntExtra("ID", 0));
        open(squads);
        ViewPager2 pager = app.activity.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(app.activity.getWindow().getDecorView()).containsAll(List.of("Rohan Das", "Sameer Khan")));
        pager.setCurrentItem(0, false);
        idle(500);
        assertTrue(texts(app.activity.getWindow().getDecorView()).containsAll(List.of("Arjun Mehta", "Kiran Rao", "BENCH", "Pranav Menon")));

        // The page's view made again keeps its rows: its ad row is not added a second time.
        FragmentManager fragments = ((ContentActivity) app.activity).getSupportFragmentManager();
        // FragmentStateAdapter tags its fragments with "f" and the item id, so f0 is the first
        // page.
        SquadPageFragment page = (SquadPageFragment) fragments.findFragmentByTag("f0");
        int rows = page.binding.recyclerView.getAdapter().getItemCount();
        // Detaching and attaching destroys and remakes the page's view while the fragment and its
        // adapter data stay.
        fragments.beginTransaction().detach(page).commitNow();
        fragments.beginTransaction().attach(page).commitNow();
        assertEquals(rows, page.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void scheduledMatchShowsWhenItStarts() throws Exception {
        openMatch(71002);
        // A match that has not started shows its start time in both the Live and the Scorecard tab
        // instead of scores.
        assertTrue(texts(tab(1)).contains("Match starts at 5 April, 14:00 GMT"));
        assertTrue(texts(tab(2)).contains("Match starts at 5 April, 14:00 GMT"));
    }
}

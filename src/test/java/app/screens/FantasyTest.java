/*
 * Drives the app through its fantasy screens with Robolectric, against a local DataServer serving
 * a copy of the sample data. openList copies the data, starts an AppRunner, sets the language,
 * launches and taps the home screen's My Team row; openTeams, tapKind and watch each go one step
 * deeper, with AppRunner.follow building each started ContentActivity. screen() reads the first
 * fragment of the current activity, so each step must follow the app before it casts the result.
 * stop clears the test reward and the shared AppSettings so the next test starts fresh.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;

import androidx.fragment.app.Fragment;

import com.elmetec.team.cricket.fantasy.AppRunner;
import com.elmetec.team.cricket.fantasy.ContentActivity;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import adapter.FantasyAdapter;
import adapter.FantasyImageAdapter;
import adapter.FantasyTeamAdapter;
import app.core.AppSettings;
import server.DataServer;

/** Issue 11: home → My Team → a fantasy match → its team kinds → the images of a kind → an image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class FantasyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    AppRunner app;
    AppSettings settings;

    @After
    public void stop() {
        // setTestReward is a static setting, so it is reset after every test, whatever the test
        // set it to.
        RewardedAd.setTestReward(false);
        // Nulling the shared instance keeps this test's changed settings, such as the rewritten
        // fantasyUrl, from carrying into the next test.
        AppSettings.instance = null;
        // app stays null when the test failed before openList created the runner, for example
        // while copying the data.
        if (app != null) {
            app.close();
        }
    }

    /** The sample data, its URLs pointed at this run's port. */
    File data() throws Exception {
        // The sample data is read relative to the working directory and copied into a temporary
        // folder, so the port rewrite below never changes the originals.
        Path from = new File("sample-data").toPath();
        Path to = folder.newFolder().toPath();
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk visits a directory before its entries, so each folder exists before its
            // files are written; the root itself resolves to the target folder, which already
            // exists.
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path copy = to.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(copy);
                } else {
                    // ISO-8859-1 maps every byte to one char and back, so binary files such as the
                    // PNG images pass through unchanged while URLs on port 8765 in text files are
                    // pointed at DataServer.PORT.
                    Files.write(copy, new String(Files.readAllBytes(path), "ISO-8859-1")
                            .replace("127.0.0.1:8765", "127.0.0.1:" + DataServer.PORT).getBytes("ISO-8859-1"));
                }
            }
        }
        return to.toFile();
    }

    Fragment screen() {
        return ((ContentActivity) app.activity).getSupportFragmentManager().getFragments().get(0);
    }

    /** Starts at home and taps My Team. */
    ListFragment openList() throws Exception {
        app = new AppRunner(data());
        // Setting lang to en in the app's preferences before launch fixes the language of the
        // texts asserted below.
        RuntimeEnvironment.getApplication().getSharedPreferences("FantasyTeam", 0).edit().putString("lang", "en").commit();
        app.launch(2000);
        settings = AppSettings.getInstance();
        // fantasyUrl carries port 8765 like the sample data, so it is rewritten once launch has
        // created the settings.
        settings.fantasyUrl = settings.fantasyUrl.replace(":8765", ":" + DataServer.PORT);
        ((LaunchFragment) screen()).launchBinding.fantasyLinear.performClick();
        // follow returns once 1.5 s pass with no new activity start, so the list screen has been
        // built and loaded.
        app.follow(1500);
        return (ListFragment) screen();
    }

    /** The team kinds of the first match, CHL vs BGS (71002). */
    FantasyTeamsFragment openTeams(ListFragment list) throws Exception {
        ((FantasyAdapter.FantasyHolder) list.binding.listView.findViewHolderForAdapterPosition(0)).binding.mainLinear.performClick();
        app.follow(1000);
        return (FantasyTeamsFragment) screen();
    }

    void tapKind(FantasyTeamsFragment teams, String kind, long quietMillis) throws Exception {
        // Scrolling to the row first matters because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        for (int i = 0; i < teams.teams.size(); i++) {
            if (kind.equals(teams.teams.get(i).tournamentName)) {
                teams.binding.listView.scrollToPosition(i);
                // Following for 200 ms lets the scroll lay out the row before its holder is looked
                // up.
                app.follow(200);
                ((FantasyTeamAdapter.FantasyTeamViewHolder) teams.binding.listView.findViewHolderForAdapterPosition(i)).binding.mainLayout.performClick();
                // Callers pass a short wait (300 ms) when the tap only opens a dialog and a long
                // one (1500 ms) when it opens a screen.
                app.follow(quietMillis);
                return;
            }
        }
        // No row has that tournamentName, so the test fails with the kind as its message.
        throw new AssertionError(kind);
    }

    /** Taps the dialog's Watch button and waits (up to 12 s) for a toast or a reward. */
    void watch(SharedPreferences prefs) throws Exception {
        assertEquals("Unlock Premium Team!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast count is taken right after the click so an earlier toast cannot end the wait
        // at once.
        long start = System.currentTimeMillis();
        int toasts = ShadowToast.shownToastCount();
        // The wait ends on the first new toast, on Match_71002 turning false (read with true as
        // default, as the reward sets it false below), or after 12 s of real time.
        while (ShadowToast.shownToastCount() == toasts && prefs.getBoolean("Match_71002", true)
                && System.currentTimeMillis() - start < 12000) {
            app.follow(200);
        }
    }

    @Test
    public void listShowsTheMatchesOfTheDataAndItsLiveIconOpensTheScores() throws Exception {
        ListFragment list = openList();
        List<String> texts = AppRunner.texts(list.binding.getRoot());
        assertEquals("Fantasy", texts.get(0));
        assertTrue(texts.toString(), texts.containsAll(List.of("IPL 2030", "Chennai Lions", "Bengaluru Stars", "05 Apr 07:30 PM",
                "Mumbai Waves", "Kolkata Tigers", "07 Apr 07:30 PM")));
        // A non-null drawable shows the team icon was loaded for the first row.
        assertTrue(((FantasyAdapter.FantasyHolder) list.binding.listView.findViewHolderForAdapterPosition(0)).binding.t1Icon.getDrawable() != null);

        list.binding.toolbarInclude.icon.performClick();
        // The live icon selects the score screen by request code and starts ContentActivity, which
        // the next assertion checks by class name.
        assertEquals(settings.scoreScreen, settings.activeRequestCode);
        assertEquals(ContentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeTeamKindOpensItsImagesAndAnImageOpensLarge() throws Exception {
        FantasyTeamsFragment teams = openTeams(openList());
        assertEquals("CHL vs BGS", teams.binding.toolbarInclude.title.getText().toString());
        assertTrue(AppRunner.texts(teams.binding.getRoot()).contains("Premium Team"));

        tapKind(teams, "Mega League Team", 1500);
        FantasyListFragment images = (FantasyListFragment) screen();
        List<String> texts = AppRunner.texts(images.binding.getRoot());
        assertTrue(texts.toString(), texts.containsAll(List.of("CHL vs BGS", "Mega League Team 1", "Mega League Team 2")));
        // Premium images belong to the premium kind only, so the free kind's list must not show
        // them.
        assertFalse(texts.toString(), texts.contains("Premium Team 1"));

        ((FantasyImageAdapter.FantasyImageViewHolder) images.binding.listView.findViewHolderForAdapterPosition(0)).binding.mainLayout.performClick();
        app.follow(1500);
        ImageFragment image = (ImageFragment) screen();
        assertEquals("CHL vs BGS", image.binding.toolbar.title.getText().toString());
        // 71002-mega-1.png is a plain 0x2E7D32 picture.
        assertEquals(0xFF2E7D32, ((BitmapDrawable) image.binding.image.getDrawable()).getBitmap().getPixel(1, 1));
    }

    @Test
    public void premiumStaysLockedWithoutARewardAndOpensAfterOne() throws Exception {
        // The same preference file holds the language and the per-match lock flag read by watch.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("FantasyTeam", 0);
        ListFragment list = openList();
        FantasyTeamsFragment teams = openTeams(list);
        tapKind(teams, "Premium Team", 300);
        watch(prefs);
        // Without the test reward no ad fills, so the dialog ends in this toast, the flag stays
        // true, the teams screen stays and no activity is started.
        assertEquals("Sorry! No video available. Please try again!", ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getBoolean("Match_71002", true));
        assertTrue(screen() == teams);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // A rewarded ad that fills (set by this test) unlocks the match's premium team.
        RewardedAd.setTestReward(true);
        // Finishing the teams activity and tapping the match again gives a fresh teams screen and
        // a fresh dialog.
        teams.getActivity().finish();
        teams = openTeams(list);
        tapKind(teams, "Premium Team", 300);
        watch(prefs);
        assertFalse(prefs.getBoolean("Match_71002", true));
        // With the flag now false the same tap opens the images directly, including the premium
        // one.
        tapKind(teams, "Premium Team", 1500);
        assertTrue(AppRunner.texts(((FantasyListFragment) screen()).binding.getRoot()).contains("Premium Team 1"));
    }
}

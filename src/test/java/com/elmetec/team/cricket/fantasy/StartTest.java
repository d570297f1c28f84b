/*
 * Drives the app under Robolectric through AppRunner, each run reading a temporary copy of the
 * sample data whose remote config sets the app status, version and splash-ad flag under test. The
 * tests check either which screen ContentActivity reaches, by comparing its currentScreen with the
 * ids in AppSettings, or the title of the latest alert dialog. Between runs the AppRunner is
 * closed and the static AppSettings.instance cleared; stop does this after each test, and the
 * dialog test also does it between its own runs.
 */
package com.elmetec.team.cricket.fantasy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.ToolbarRecyclerBinding;
import app.core.AppSettings;
import app.screens.LanguageFragment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Gives each call to data a fresh folder, which JUnit deletes after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    AppRunner app;

    @After
    public void stop() {
        // The test runner does not reset static fields, so the settings singleton is cleared here.
        AppSettings.instance = null;
        // app is still null when data or the AppRunner constructor threw before the assignment.
        if (app != null) {
            app.close();
        }
    }

    /** The sample data with the remote config's app status, version and ad-on-splash flag replaced. */
    File data(String status, String version, boolean adOnSplash) throws Exception {
        File dir = folder.newFolder();
        // The relative path resolves against the working directory, and only plain files are
        // copied, so subfolders of sample-data are left out.
        for (File file : new File("sample-data").listFiles()) {
            if (file.isFile()) {
                Files.copy(file.toPath(), new File(dir, file.getName()).toPath());
            }
        }
        // The file keeps the config as a JSON string under "config", so it is parsed a second time
        // here and written back as a string on the next lines.
        JSONObject remote = new JSONObject(new String(Files.readAllBytes(new File(dir, "remote_config.json").toPath()), "UTF-8"));
        JSONObject config = new JSONObject(remote.getString("config"));
        config.getJSONObject("app").put("s", status).put("v", version).put("sao", adOnSplash);
        remote.put("config", config.toString());
        Files.write(new File(dir, "remote_config.json").toPath(), remote.toString().getBytes("UTF-8"));
        return dir;
    }

    int screen() {
        return ((ContentActivity) app.activity).currentScreen;
    }

    @Test
    public void firstRunChoosesALanguageThenReachesHome() throws Exception {
        // Status 200, version 1.0 and the splash ad on is the baseline; the other tests change one
        // of these.
        app = new AppRunner(data("200", "1.0", true));
        app.launch(2000);
        AppSettings settings = AppSettings.getInstance();
        assertEquals(settings.languageScreen, screen());
        LanguageFragment language = (LanguageFragment) ((ContentActivity) app.activity)
                .getSupportFragmentManager().getFragments().get(0);
        ToolbarRecyclerBinding binding = language.binding;
        // Clicking the toolbar's right image confirms the language; with no choice made the test
        // expects en to be saved.
        binding.rightImage.performClick();
        app.follow(1000);
        assertEquals(settings.launchScreen, screen());
        assertEquals("en", BaseApp.getLanguage());

        // Language and home poll every second for a native ad, which never loads here, until
        // their views go.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Once the language fragment is gone, the first fragment left is the home screen, which
        // the next line removes.
        language.getParentFragmentManager().beginTransaction().remove(language).commitNow();
        FragmentManager fragments = ((ContentActivity) app.activity).getSupportFragmentManager();
        fragments.beginTransaction().remove(fragments.getFragments().get(0)).commitNow();
        // 1.5 s spans at least one of the one-second polls, so a poll that touched the removed
        // views would throw within this window.
        Thread.sleep(1500);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // List.of() equals an empty ArrayList, so this passes only when no exception reached the
        // handler.
        assertEquals(List.of(), crashes);
    }

    /** Without the splash ad, the splash waits on the interstitial chain, which ends unfilled. */
    @Test
    public void savedLanguageStartsAtHome() throws Exception {
        app = new AppRunner(data("200", "1.0", false));
        // A saved "lang" in the FantasyTeam preferences (mode 0, private) makes the app skip the
        // language screen.
        org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("FantasyTeam", 0).edit().putString("lang", "en").commit();
        app.launch(2000);
        assertEquals(AppSettings.getInstance().launchScreen, screen());
    }

    @Test
    public void serverErrorNewerVersionFailedFetchAndNoNetworkShowTheirDialogs() throws Exception {
        app = new AppRunner(data("502", "1.0", true));
        app.launch(1500);
        assertEquals("Attention!", title(ShadowAlertDialog.getLatestAlertDialog()));
        // Each scenario gets a new runner with freshly built settings.
        app.close();
        AppSettings.instance = null;
        app = new AppRunner(data("200", "1.0.1", true));
        app.launch(1500);
        assertEquals("Update Available!", title(ShadowAlertDialog.getLatestAlertDialog()));
        app.close();
        AppSettings.instance = null;
        File noConfig = data("200", "1.0", true);
        // With no remote_config.json the fetch fails, which shows the same "Attention!" title as
        // status 502.
        new File(noConfig, "remote_config.json").delete();
        app = new AppRunner(noConfig);
        app.launch(1500);
        assertEquals("Attention!", title(ShadowAlertDialog.getLatestAlertDialog()));
        app.close();
        AppSettings.instance = null;
        ConnectivityManager network = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing both Wi-Fi and mobile leaves no connection; this runs last since the shadow
        // keeps that state for the rest of the test.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        app = new AppRunner(data("200", "1.0", true));
        app.launch(1500);
        assertEquals("No Internet!", title(ShadowAlertDialog.getLatestAlertDialog()));
    }

    static String title(AlertDialog dialog) {
        assertNotNull(dialog);
        return shadowOf(dialog).getTitle().toString();
    }
}

/*
 * Sets up process-wide state once at app start: a private preferences store and its editor,
 * StrictMode policies, the ad, push and analytics SDKs, and an app-open ad object, all kept in
 * static fields. The two static getters read that store, so they work only after onCreate has run.
 */
package com.elmetec.team.cricket.fantasy;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.StrictMode;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import dream.team.match.live.ads.OpenAds;

import app.core.NoOpOneSignalHandler;

public class BaseApp extends Application {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static OpenAds appOpenAd;

    @Override
    public final void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences("FantasyTeam", 0);
        // One editor is kept for the whole app; changes made through it are stored only after
        // apply or commit is called on it.
        preferencesEditor = preferences.edit();
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobileAds.initialize(this);

        AudienceNetworkAds.initialize(this);
        appOpenAd = new OpenAds(this);
        // A step inside a try block that fails only prints its stack trace, and startup goes on to
        // the next step.
        try {
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            OneSignal.setNotificationOpenedHandler(new NoOpOneSignalHandler());
        } catch (Exception e) {
            e.printStackTrace();
        }
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
    }

    public static String getLanguage() {
        // An empty string means no language has been saved yet; ContentActivity's back handling
        // tests for exactly that value.
        return preferences.getString("lang", "");
    }

    public static boolean isMatchEnabled(int id) {
        // The key is "Match_" plus the id, so id 7 reads "Match_7"; an id that was never written
        // counts as enabled.
        return preferences.getBoolean("Match_" + id, true);
    }

}

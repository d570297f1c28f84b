package com.elmetec.team.cricket.fantasy;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.os.StrictMode;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.j3_2;

import d7.e_2;

import dream.team.match.live.ads.OpenAds;

import app.core.NoOpOneSignalHandler;

import i4.o2_2;
import i4.p2_2;
import i4.q2_2;
import i4.r;
import i4.r2_2;

import java.util.Objects;

import o5.et;
import o5.oj;
import o5.p10;
import o5.y10;
import o5.zk;

/**
 * Application subclass that owns process-wide state. getLanguage and isMatchEnabled read the
 * preferences field, which stays null until onCreate assigns it, so neither may run earlier.
 */
public class BaseApp extends Application {

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor preferencesEditor;
    public static OpenAds appOpenAd;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Mode 0 is Context.MODE_PRIVATE. The editor below is shared by every caller through the
        // static field.
        preferences = getSharedPreferences("FantasyTeam", 0);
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
        // Mobile Ads SDK initialization, skipped when already started or finished
        r2_2 settingManager = r2_2.b();
        initialization:
        {
            // Flags c and d are tested, and c is set, inside one lock, so only the first caller
            // gets past this block.
            synchronized (settingManager.a) {
                if (settingManager.c || settingManager.d) {
                    // This leaves only the labelled block, not onCreate. Audience Network,
                    // OneSignal and Firebase setup still run.
                    break initialization;
                }
                settingManager.c = true;
            }
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.E1(new q2_2(settingManager));
                    settingManager.f.q1(new et());
                    Objects.requireNonNull(settingManager.g);
                    Objects.requireNonNull(settingManager.g);
                } catch (RemoteException e) {
                    // A RemoteException is only logged. oj.a and the thread choice below still
                    // run.
                    y10.h("MobileAdsSettingManager initialization failed", e);
                }
                oj.a(this);
                if ((Boolean) zk.a.e() && (Boolean) r.d.c.a(oj.J8)) {
                    y10.b("Initializing on bg thread");
                    p10.a.execute(new o2_2(settingManager, this));
                } else if ((Boolean) zk.b.e() && (Boolean) r.d.c.a(oj.J8)) {
                    p10.b.execute(new p2_2(settingManager, this));
                } else {
                    y10.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }

        AudienceNetworkAds.initialize(this);
        appOpenAd = new OpenAds(this);
        try {
            j3_2.B(this);
            j3_2.T("YOUR_ONESIGNAL_APP_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is a separate try, so a failure in the OneSignal calls above does not skip the
        // handler assignment.
        try {
            j3_2.n = new NoOpOneSignalHandler();
            if (j3_2.o) {
                j3_2.h();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        e_2.f(this);
        FirebaseAnalytics.getInstance(this);
    }

    public static String getLanguage() {
        // Returns "" when no language has been saved. ContentActivity reads that as none chosen
        // yet.
        return preferences.getString("lang", "");
    }

    public static boolean isMatchEnabled(int id) {
        // The key is "Match_" plus the id, e.g. id 7 reads "Match_7". A missing key counts as
        // enabled.
        return preferences.getBoolean("Match_" + id, true);
    }

}

// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics. The served
// firebase-analytics AAR holds no classes; the class lives in play-services-measurement-api,
// which pulls in the whole measurement SDK. The project only gets the instance and logs nothing.
package com.google.firebase.analytics;

import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null)
            instance = new FirebaseAnalytics();
        return instance;
    }
}

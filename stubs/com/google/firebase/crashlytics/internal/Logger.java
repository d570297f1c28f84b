package com.google.firebase.crashlytics.internal;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics' logger (the SDK is not served here): the members that
 * app/tasks/CallbackAdapter calls, writing to the Android log under Crashlytics' tag.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getLogger() {
        return INSTANCE;
    }

    public void d(String text) {
        Log.d("FirebaseCrashlytics", text);
    }

    public void w(String text, Throwable throwable) {
        Log.w("FirebaseCrashlytics", text, throwable);
    }
}

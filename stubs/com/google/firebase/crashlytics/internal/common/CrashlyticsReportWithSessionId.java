package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/**
 * Stand-in for Firebase Crashlytics' sent report (the SDK is not served here): the session id
 * and the report file that app/tasks/CallbackAdapter reads after a send.
 */
public abstract class CrashlyticsReportWithSessionId {
    public abstract String getSessionId();

    public abstract File getReportFile();
}

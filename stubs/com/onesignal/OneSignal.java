// Stand-in for OneSignal's com.onesignal.OneSignal push SDK (not served by the registries here).
// It keeps what it is given; no notification ever arrives, so the opened handler is never called.
package com.onesignal;

import android.content.Context;

public final class OneSignal {

    public static Context appContext;
    public static String appId;
    public static OSNotificationOpenedHandler notificationOpenedHandler;

    public interface OSNotificationOpenedHandler {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }
}

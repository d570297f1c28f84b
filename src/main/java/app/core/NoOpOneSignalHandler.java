package app.core;

import com.onesignal.OneSignal;

/**
 * Declares no members of its own beyond what OneSignal.OSNotificationOpenedHandler requires.
 */
public final class NoOpOneSignalHandler implements OneSignal.OSNotificationOpenedHandler {
}

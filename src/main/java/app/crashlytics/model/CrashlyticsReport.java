package app.crashlytics.model;

/** A report; the event store keeps the events of its sessions. */
public final class CrashlyticsReport {

    public static final class Session {

        /** One event of a session. */
        public static class Event {
        }
    }
}

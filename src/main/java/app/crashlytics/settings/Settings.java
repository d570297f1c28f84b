package app.crashlytics.settings;

/** The settings of the event store. */
public final class Settings {
    public final SessionSettings sessionSettings;

    public Settings(int maxEvents) {
        sessionSettings = new SessionSettings(maxEvents);
    }

    public static final class SessionSettings {
        /** How many complete events a session keeps on disk. */
        public final int maxEvents;

        public SessionSettings(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}

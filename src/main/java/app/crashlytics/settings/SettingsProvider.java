package app.crashlytics.settings;

/** A source of the settings that the event store reads. */
public interface SettingsProvider {
}

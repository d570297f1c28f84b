/*
 * Hands back the one Settings object given at construction; it is never replaced.
 */
package app.crashlytics.settings;

/** Gives the settings in force. */
public final class SettingsController implements SettingsProvider {
    private final Settings settings;

    public SettingsController(Settings settings) {
        this.settings = settings;
    }

    public Settings currentSettings() {
        return settings;
    }
}

package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

/**
 * Stand-in for Remote Config's stored config (the SDK is not served here): only the A/B test
 * experiments that app/tasks/CallbackAdapter reads from an activated config.
 */
public final class ConfigContainer {
    private final JSONArray abtExperiments;

    public ConfigContainer(JSONArray abtExperiments) {
        this.abtExperiments = abtExperiments;
    }

    public JSONArray getAbtExperiments() {
        return abtExperiments;
    }
}

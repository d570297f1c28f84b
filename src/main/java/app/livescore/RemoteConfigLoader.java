/*
 * Starts a Firebase Remote Config fetch as soon as it is constructed and hands the result to a
 * ConfigFetchListener. That listener fills the shared settings and drives the next screen through
 * callback.
 */
package app.livescore;

import android.content.Context;

import app.core.AppSettings;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigLoader {
    public Context context;
    public ConfigCallback callback;
    public AppSettings settings = AppSettings.getInstance();

    public interface ConfigCallback {
    }

    public RemoteConfigLoader(Context ctx, ConfigCallback cb) {
        this.context = ctx;
        this.callback = cb;
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        // The 5-second minimum fetch interval lets the config be fetched again on almost every
        // launch instead of being served from the cache.
        rc.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(5L).build());
        rc.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(this, rc));
    }
}

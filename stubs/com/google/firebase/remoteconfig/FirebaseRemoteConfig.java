package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import server.DataServer;

/**
 * Stand-in for Firebase Remote Config (the real SDK is not served here). fetchAndActivate reads
 * the parameter values, a JSON object of name to string, from remote_config.json on the local
 * DataServer (port from the data.port setting), on a background thread; the task fails when the
 * server cannot be reached.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private volatile JSONObject values = new JSONObject();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(EXECUTOR, () -> {
            HttpURLConnection connection = (HttpURLConnection)
                    new URL("http://127.0.0.1:" + DataServer.PORT + "/remote_config.json").openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                values = new JSONObject(out.toString("UTF-8"));
                return true;
            } finally {
                connection.disconnect();
            }
        });
    }

    public String getString(String key) {
        return values.optString(key, "");
    }
}

package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
    /**
     * The fetched-config cache and the A/B testing client that the SDK's activation continuation
     * (app/tasks/CallbackAdapter.then) clears and updates. This stand-in activates inside
     * fetchAndActivate and holds neither.
     */
    public ConfigCacheClient fetchedConfigsCache;
    public FirebaseABTesting firebaseAbt;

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

    /**
     * One map per experiment object of the array, from each of its keys to that value as text.
     */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}

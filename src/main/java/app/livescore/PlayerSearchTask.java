/*
 * Runs one player request per instance. A constructor fills the query map and starts the task on
 * AsyncTask's pool. doInBackground sends that map to playerSearchUrl and fills the Squad held in
 * result. onPostExecute then hands result.players to the callback on the UI thread.
 */
package app.livescore;

import android.os.AsyncTask;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import dream.team.match.live.model.Player;
import dream.team.match.live.model.Squad;

/**
 * Fetches players from playerSearchUrl: one page of a country's players, or the players whose
 * names match a search text. The players are read as the squads' players are.
 */
public final class PlayerSearchTask extends AsyncTask<String, String, String> {
    public ResultCallback<Player> callback;
    public AppSettings config;
    /**
     * Query parameters. The country constructor sends three keys and the search constructor sends
     * only one.
     */
    public HashMap<String, String> params = new HashMap<>();
    /**
     * Players collect in this Squad, and its players list is what the callback receives, even
     * after a failed request.
     */
    public Squad result = new Squad();

    public PlayerSearchTask(String country, int page, ResultCallback<Player> callback) {
        params.put("country", country);
        params.put("paged", "" + page);
        params.put("per_page", "50");
        this.config = AppSettings.getInstance();
        this.callback = callback;
        // Starting comes last so that params, config and callback are set before the pool thread
        // reads them.
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    public PlayerSearchTask(String key, ResultCallback<Player> callback) {
        // No paged or per_page keys are sent here, so the page size is left to the server.
        params.put("search", key);
        this.config = AppSettings.getInstance();
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            String response = new ApiClient().request(config.playerSearchUrl, params);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // optString avoids a throw when status is absent, and only an exact "ok" loads
                // players.
                if (jsonObject.optString("status").equals("ok")) {
                    JSONArray items = jsonObject.optJSONObject("response").optJSONArray("items");
                    result.loadPlayers(items);
                }
            }
        } catch (Exception e) {
            // Failures are swallowed. Players read before the error are still delivered.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String msg) {
        super.onPostExecute(msg);
        if (callback != null) {
            callback.onResult(result.players);
        }
    }
}

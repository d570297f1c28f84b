/*
 * Fetches one player's description in the background and passes it to the listener on the main
 * thread. An empty string is delivered when the response is null, reports an error, or fails to
 * parse.
 */
package app.livescore;

import android.os.AsyncTask;

import app.core.AppSettings;
import app.core.StringCallback;

import org.json.JSONObject;

public final class PlayerDescriptionTask extends AsyncTask<String, String, String> {
    public StringCallback listener;
    public int playerId;
    public String defaultDescription = "";
    public AppSettings settings = AppSettings.getInstance();

    public PlayerDescriptionTask(int id, StringCallback listener) {
        this.playerId = id;
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            // replace swaps every "id" in the URL template for the player number, so id 42 turns
            // ".../player/id" into ".../player/42".
            String request = new ApiClient().request(this.settings.playerDescriptionUrl.replace("id", "" + this.playerId), null);
            if (request != null) {
                JSONObject json = new JSONObject(request);
                // getBoolean throws when "error" is missing, and the catch then leads to the
                // empty-string return.
                if (!json.getBoolean("error")) {
                    // A missing description falls back to defaultDescription, which is empty.
                    return json.optJSONObject("player").optString("description", this.defaultDescription);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onPostExecute(String description) {
        super.onPostExecute(description);
        if (this.listener != null) {
            this.listener.accept(description);
        }
    }
}

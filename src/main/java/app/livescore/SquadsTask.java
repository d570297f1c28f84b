/*
 * Loads the squads of one series on the AsyncTask thread pool once constructed, builds a Squad per
 * entry of the reply's squads array, and passes the list to the callback on the main thread;
 * failures leave it empty or partly filled.
 */
package app.livescore;

import android.os.AsyncTask;

import dream.team.match.live.model.Squad;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;

public final class SquadsTask extends AsyncTask<String, String, String> {
    public ResultCallback<Squad> callback;
    public AppSettings config;
    public int seriesId;
    public ArrayList<Squad> squads;

    /**
     * Fields are set before executeOnExecutor because the background step reads seriesId and
     * config right away.
     */
    public SquadsTask(int seriesId, ResultCallback<Squad> callback) {
        this.squads = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            String response = new ApiClient().request(config.seriesSquadsUrl.replace("id", "" + seriesId), null);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws if status is absent; the catch then yields an empty list.
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("squads");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            Squad squad = new Squad();
                            // team_id is kept as a string, "" when missing.
                            squad.teamId = jsonObject1.optString("team_id");
                            squad.title = jsonObject1.optString("title");
                            // The players array, null if absent, is passed to loadPlayers
                            // unchanged.
                            squad.loadPlayers(jsonObject1.optJSONArray("players"));
                            squads.add(squad);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Swallowing the error lets onPostExecute still deliver the squads built so far.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onResult(squads);
        }
    }
}

/*
 * Requests one team's competitions on the AsyncTask thread pool as soon as it is built, parses the
 * JSON reply into seasons in the background, and passes that list to the callback on the main
 * thread. A failed request, a non-"ok" status or a parse error leaves the list empty, or partly
 * filled if the error hits mid-loop, yet the callback still fires.
 */
package app.livescore;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.MatchList;

/**
 * Lists the competitions of one team as MatchList entries. Each entry is built from cid, title,
 * datestart and dateend.
 */
public final class CompetitionsTask extends AsyncTask<String, String, String> {
    public ResultCallback<MatchList> callback;
    public int teamId;
    public AppSettings config;
    public ArrayList<MatchList> seasons;

    /**
     * Fields are set before executeOnExecutor because doInBackground reads teamId and config once
     * the task starts; as with any AsyncTask, this constructor must run on the main thread.
     */
    public CompetitionsTask(int teamId, ResultCallback<MatchList> callback) {
        this.seasons = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.teamId = teamId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            // The team id, not a series id, fills every "id" in the URL template.
            String response = new ApiClient().request(config.competitionsUrl.replace("id", "" + teamId), null);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // optString gives "" for a missing status, so such a reply counts as not "ok"
                // rather than throwing.
                String status = jsonObject.optString("status");
                if (status.equals("ok")) {
                    // A missing response object or items array gives null here; the
                    // NullPointerException that follows is caught below.
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("items");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            MatchList matchList = new MatchList();
                            // Falls back to 0 when cid is absent or not numeric.
                            matchList.id = jsonArray.optJSONObject(i).optInt("cid", 0);
                            matchList.name = jsonArray.optJSONObject(i).optString("title", "");
                            jsonArray.optJSONObject(i).optString("abbr", "");
                            jsonArray.optJSONObject(i).optString("category", "");
                            jsonArray.optJSONObject(i).optString("game_format", "");
                            jsonArray.optJSONObject(i).optString("status", "");
                            jsonArray.optJSONObject(i).optString("season", "");
                            matchList.date = jsonArray.optJSONObject(i).optString("datestart", "");
                            // The end date goes into venue, alongside the start date in date.
                            matchList.venue = jsonArray.optJSONObject(i).optString("dateend", "");
                            jsonArray.optJSONObject(i).optString("total_matches", "");
                            jsonArray.optJSONObject(i).optString("total_rounds", "");
                            jsonArray.optJSONObject(i).optString("total_teams", "");
                            jsonArray.optJSONObject(i).optString("country", "");
                            seasons.add(matchList);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onResult(seasons);
        }
    }
}

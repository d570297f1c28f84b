/*
 * Starts on the AsyncTask thread pool once built, fetches the team's matches for a status code and
 * page, and turns the items into MatchParser objects that reach the callback on the main thread.
 * Any failure still ends in a callback, carrying an empty list or the items parsed before the
 * error.
 */
package app.livescore;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.MatchParser;

/**
 * Fetches one page of a team's matches, filtered by a numeric status code. Callers page through
 * results with the page argument.
 */
public final class MatchesByStatusTask extends AsyncTask<String, String, String> {
    public ResultCallback<MatchParser> callback;
    public AppSettings config;
    public ArrayList<MatchParser> matches;
    public int page;
    public int teamId;
    public int status;

    /**
     * All fields are set before executeOnExecutor, since doInBackground reads status, page, teamId
     * and config on the worker thread.
     */
    public MatchesByStatusTask(int status, int page, int teamId, ResultCallback<MatchParser> callback) {
        this.matches = new ArrayList();
        this.config = AppSettings.getInstance();
        this.status = status;
        this.page = page;
        this.teamId = teamId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            // The int arguments become strings by concatenation, so status 3 and page 2 are sent
            // as "3" and "2"; per_page is fixed at "50".
            HashMap<String, String> map = new HashMap();
            map.put("status", "" + status);
            map.put("paged", "" + page);
            map.put("per_page", "50");
            // Every "id" in the URL template becomes the team id, while status and paging go in
            // the map passed to ApiClient.request.
            String response = new ApiClient().request(config.matchesByStatusUrl.replace("id", "" + teamId), map);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // optString returns "" when status is absent, so the reply is skipped instead of
                // throwing.
                if (jsonObject.optString("status").equals("ok")) {
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("items");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            String statusText = jsonObject1.optString("status_str");
                            MatchParser matchParser = new MatchParser();
                            // optInt gives 0 when match_id is missing; the value is stored in
                            // seriesId.
                            matchParser.seriesId = jsonObject1.optInt("match_id");
                            jsonObject1.optString("title");
                            matchParser.shortTitle = jsonObject1.optString("short_title");
                            matchParser.subtitle = jsonObject1.optString("subtitle");
                            jsonObject1.optString("format_str");
                            // The fields receive the same keys as in SeriesMatchesTask, except that
                            // "live" is not read, so toss is left unset.
                            matchParser.status = statusText;
                            jsonObject1.optLong("timestamp_start");
                            matchParser.matchState = jsonObject1.optString("status_note");
                            // The teama, teamb and competition objects are handed over as-is, null
                            // when absent, for MatchParser to read.
                            matchParser.parseTeamOne(jsonObject1.optJSONObject("teama"));
                            matchParser.parseTeamTwo(jsonObject1.optJSONObject("teamb"));
                            matchParser.parseSeries(jsonObject1.optJSONObject("competition"));
                            matchParser.startTime = jsonObject1.optString("date_start");
                            jsonObject1.optString("result");
                            matches.add(matchParser);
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
            callback.onResult(matches);
        }
    }
}

/*
 * Fetches the matches of one series on the AsyncTask thread pool as soon as it is constructed,
 * maps each item to a MatchParser, and hands the list to the callback on the main thread. It
 * requests page 1 with per_page 200 and no further page. Errors are caught, so the callback
 * receives an empty or partly filled list.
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

public final class SeriesMatchesTask extends AsyncTask<String, String, String> {
    public ResultCallback<MatchParser> callback;
    public AppSettings config;
    public ArrayList<MatchParser> matches;
    public int seriesId;

    /**
     * Fields are assigned before executeOnExecutor so the worker thread sees seriesId and config;
     * the constructor must be called on the main thread, as AsyncTask requires.
     */
    public SeriesMatchesTask(int seriesId, ResultCallback<MatchParser> callback) {
        this.matches = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            HashMap<String, String> map = new HashMap();
            map.put("paged", "1");
            map.put("per_page", "200");
            String response = new ApiClient().request(config.seriesMatchesUrl.replace("id", "" + seriesId), map);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when status is missing, which the catch turns into an empty
                // result.
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("items");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            // status is reused for each item's status_str; the "ok" check above
                            // has already run, so overwriting it does not affect parsing.
                            status = jsonObject1.optString("status_str");
                            MatchParser matchParser = new MatchParser();
                            matchParser.seriesId = jsonObject1.optInt("match_id");
                            jsonObject1.optString("title");
                            matchParser.shortTitle = jsonObject1.optString("short_title");
                            matchParser.subtitle = jsonObject1.optString("subtitle");
                            jsonObject1.optString("format_str");
                            matchParser.status = status;
                            jsonObject1.optLong("timestamp_start");
                            matchParser.matchState = jsonObject1.optString("status_note");
                            matchParser.parseTeamOne(jsonObject1.optJSONObject("teama"));
                            matchParser.parseTeamTwo(jsonObject1.optJSONObject("teamb"));
                            matchParser.parseSeries(jsonObject1.optJSONObject("competition"));
                            matchParser.startTime = jsonObject1.optString("date_start");
                            // The live text is stored as toss.
                            matchParser.toss = jsonObject1.optString("live");
                            jsonObject1.optString("result");
                            matches.add(matchParser);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catching here means onPostExecute still runs and delivers whatever was added before
            // the error.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // With a null callback the parsed list is simply dropped.
        if (callback != null) {
            callback.onResult(matches);
        }
    }
}

/*
 * Fetches the stat types of one series on the AsyncTask thread pool once constructed and flattens
 * their groups into a single list of Stat entries for the callback on the main thread. A group
 * adds a header entry (itemType 1), one entry per key of its types object (itemType 2) and, with
 * ads enabled, an empty itemType 3 entry. Errors are caught, so the callback gets the entries
 * built before them.
 */
package app.livescore;

import android.os.AsyncTask;

import dream.team.match.live.model.Stat;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;

public final class StatTypesTask extends AsyncTask<String, String, String> {
    public ResultCallback<Stat> callback;
    public AppSettings config;
    public int seriesId;
    public ArrayList<Stat> statTypes;

    /**
     * Fields are assigned before executeOnExecutor because the worker reads seriesId and config
     * immediately.
     */
    public StatTypesTask(int seriesId, ResultCallback<Stat> callback) {
        this.statTypes = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            String response = new ApiClient().request(config.statTypesUrl.replace("id", "" + seriesId), null);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("stat_types");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            Stat stat = new Stat();
                            // The header has an empty key and uses the group title as both value
                            // and group.
                            stat.key = "";
                            stat.value = jsonObject1.optString("group_title");
                            stat.group = jsonObject1.optString("group_title");
                            stat.itemType = 1;
                            statTypes.add(stat);
                            // A group without a types object gives null here; keys() then throws,
                            // and the header just added stays in the list.
                            JSONObject jsonObject2 = jsonObject1.optJSONObject("types");
                            Iterator<String> iterator = jsonObject2.keys();
                            // For a group "Batting" with two types and ads on, this adds four
                            // entries: the header, two itemType 2 entries and one itemType 3
                            // entry.
                            while (iterator.hasNext()) {
                                // The key is what SeriesStatsTask inserts into its URL and
                                // compares against. The value is the label shown.
                                String key = iterator.next();
                                String value = jsonObject2.optString(key);
                                Stat stat2 = new Stat();
                                stat2.key = key;
                                // Every entry keeps its group title because SeriesStatsTask picks
                                // its column layout by group: "Batting", "Bowling" or "Team".
                                stat2.group = jsonObject1.optString("group_title");
                                stat2.value = value;
                                stat2.itemType = 2;
                                statTypes.add(stat2);
                            }
                            // The ad placeholder closes each group, carrying empty strings rather
                            // than null.
                            if (config.adsEnabled) {
                                Stat stat3 = new Stat();
                                stat3.key = "";
                                stat3.value = "";
                                stat3.group = "";
                                stat3.itemType = 3;
                                statTypes.add(stat3);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Swallowed so that onPostExecute still runs with the entries collected so far.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (callback != null) {
            callback.onResult(statTypes);
        }
    }
}

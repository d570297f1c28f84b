/*
 * Fetches a series' standings on the AsyncTask thread pool once constructed and flattens them into
 * one list of StandingRow entries, typed by their constructor argument, which the callback
 * receives on the main thread. Errors are caught, leaving whatever rows were built before them.
 */
package app.livescore;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.StandingRow;

public final class StandingsTask extends AsyncTask<String, String, String> {
    public ResultCallback<StandingRow> callback;
    public AppSettings config;
    public int seriesId;
    public ArrayList<StandingRow> standings;

    /**
     * Fields are set before executeOnExecutor since doInBackground reads seriesId and config at
     * once.
     */
    public StandingsTask(int seriesId, ResultCallback<StandingRow> callback) {
        this.standings = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            String response = new ApiClient().request(config.standingsUrl.replace("id", "" + seriesId), null);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("standings");
                    if (jsonArray.length() > 0) {
                        // Round headers are only shown when there is more than one round
                        boolean multipleRounds = jsonArray.length() > 1;
                        // With two rounds of three teams and ads on, this loop yields 12 rows,
                        // types 1, 2, 3, 3, 3, 4 and again for the second round; one round of
                        // three with ads off yields 4 rows, types 2, 3, 3, 3.
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonObject2 = jsonArray.optJSONObject(i);
                            if (multipleRounds) {
                                StandingRow standingRow = new StandingRow(1);
                                // A round entry without a round object makes optJSONObject return
                                // null and this call throw; the catch ends parsing with the rows
                                // built so far.
                                standingRow.label = jsonObject2.optJSONObject("round").optString("name");
                                jsonObject2.optJSONObject("round").optInt("order");
                                standings.add(standingRow);
                            }
                            // This type 2 row carries no data and precedes the team rows of its
                            // round.
                            StandingRow standingRow = new StandingRow(2);
                            standings.add(standingRow);
                            JSONArray jsonArray2 = jsonObject2.optJSONArray("standings");
                            for (int j = 0; j < jsonArray2.length(); ++j) {
                                StandingRow standingRow2 = new StandingRow(3);
                                // Positions follow the array order within the round, starting at
                                // 1, not any rank field.
                                standingRow2.position = j + 1;
                                jsonArray2.optJSONObject(j).optJSONObject("team").optInt("tid");
                                standingRow2.label = jsonArray2.optJSONObject(j).optJSONObject("team").optString("title");
                                standingRow2.abb = jsonArray2.optJSONObject(j).optJSONObject("team").optString("abbr");
                                standingRow2.played = jsonArray2.optJSONObject(j).optString("played");
                                standingRow2.won = jsonArray2.optJSONObject(j).optString("win");
                                standingRow2.drawn = jsonArray2.optJSONObject(j).optString("draw");
                                standingRow2.lost = jsonArray2.optJSONObject(j).optString("loss");
                                standingRow2.netRunRate = jsonArray2.optJSONObject(j).optString("netrr");
                                standingRow2.points = jsonArray2.optJSONObject(j).optString("points");
                                // A leading plus is added to positive rates: "0.512" becomes
                                // "+0.512", while "0" and "-0.3" stay as they are; "0.000" and an
                                // empty value are not "0", so they become "+0.000" and "+".
                                if (!standingRow2.netRunRate.equals("0") && !standingRow2.netRunRate.contains("-")) {
                                    standingRow2.netRunRate = "+" + standingRow2.netRunRate;
                                }
                                standings.add(standingRow2);
                            }
                            // The ad row is appended after each round's team rows, not once at the
                            // end.
                            if (config.adsEnabled) {
                                StandingRow standingRow2 = new StandingRow(4);
                                standings.add(standingRow2);
                            }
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
            callback.onResult(standings);
        }
    }
}

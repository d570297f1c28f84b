/*
 * Downloads the fantasy match list from settings.fantasyUrl on a pool thread. It keeps only
 * entries with match_category "1" whose start time has not passed, and turns each one into a
 * Fantasy object. The constructor starts the task, so creating an instance is enough.
 * doInBackground fills the fantasies list and onPostExecute hands it to the listener on the main
 * thread. Failures are printed, and the listener still receives the list, which may then be empty
 * or partial.
 */
package app.livescore;

import android.os.AsyncTask;

import app.core.AppSettings;
import app.core.ResultCallback;

import dream.team.match.live.model.Fantasy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FantasyListTask extends AsyncTask<String, String, String> {
    public ResultCallback<Fantasy> listener;
    public ArrayList<Fantasy> fantasies = new ArrayList<>();
    public AppSettings settings = AppSettings.getInstance();

    public FantasyListTask(ResultCallback<Fantasy> listener) {
        this.listener = listener;
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            String request = new ApiClient().fetch(this.settings.fantasyUrl);
            JSONObject json = new JSONObject(request);
            // A false or missing "Result" flag leaves the list empty.
            if (json.optBoolean("Result")) {
                JSONArray rankingsArray = json.optJSONArray("ResultData");
                for (int i = 0; i < rankingsArray.length(); i++) {
                    if (rankingsArray.optJSONObject(i).optString("match_category").equals("1")) {
                        String matchTime = rankingsArray.optJSONObject(i).optString("match_date");
                        // Matches that have already started are skipped
                        boolean isPast = false;
                        try {
                            // match_date is parsed in the device's default time zone. A date that
                            // fails to parse leaves isPast false, so the match is kept.
                            if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(matchTime).before(new Date())) {
                                isPast = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isPast) {
                            Fantasy ranking = new Fantasy();
                            // A non-numeric match_id throws, and the outer catch ends the loop;
                            // only the matches added before it are delivered.
                            ranking.matchId = Integer.parseInt(rankingsArray.optJSONObject(i).optString("match_id"));
                            ranking.tournamentName = rankingsArray.optJSONObject(i).optString("tournament_name");

                            // The team fields are read from the first object of team1data and
                            // team2data.
                            ranking.team1Name = rankingsArray.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_name");
                            ranking.team1Logo = rankingsArray.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_logo");
                            ranking.team1ShortName = rankingsArray.optJSONObject(i).optJSONArray("team1data").optJSONObject(0).optString("team_short_name");
                            ranking.team2Name = rankingsArray.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_name");
                            ranking.team2Logo = rankingsArray.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_logo");
                            ranking.team2ShortName = rankingsArray.optJSONObject(i).optJSONArray("team2data").optJSONObject(0).optString("team_short_name");

                            ranking.matchDate = rankingsArray.optJSONObject(i).optString("match_date");
                            ranking.predictionImg = rankingsArray.optJSONObject(i).optString("prediction_img");
                            ranking.matchCategory = rankingsArray.optJSONObject(i).optString("match_category");
                            ranking.categoryName = rankingsArray.optJSONObject(i).optString("category_name");
                            this.fantasies.add(ranking);
                        }
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // onPostExecute does not use this return value; the results travel through fantasies.
        return null;
    }

    @Override
    public final void onPostExecute(String msg) {
        super.onPostExecute(msg);
        if (this.listener != null) {
            this.listener.onResult(this.fantasies);
        }
    }
}

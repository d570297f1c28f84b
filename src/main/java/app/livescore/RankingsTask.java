/*
 * Refreshes the shared rankings list from settings.rankingsUrl in the background and notifies the
 * listener on the main thread when done. doInBackground clears settings.rankings only after a
 * response with status "ok". It then appends twelve groups in order (batsmen, bowlers,
 * all-rounders and teams, each as ODI, Test and T20) and tags every entry with its category
 * constant. The listener receives an empty string whether or not the refresh worked, so it must
 * read the results from the settings.
 */
package app.livescore;

import android.os.AsyncTask;

import app.core.AppSettings;
import app.core.StringCallback;

import dream.team.match.live.model.Ranking;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RankingsTask extends AsyncTask<String, String, String> {
    public AppSettings settings = AppSettings.getInstance();
    public StringCallback listener;

    public RankingsTask(StringCallback listener) {
        this.listener = listener;
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Drops entries whose rank is "0". For category values above 3 an entry keeps "player", and
     * for the others it keeps "points".
     */
    public final ArrayList<Ranking> parseRankings(JSONArray array, int category) {
        ArrayList<Ranking> list = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                if (!array.optJSONObject(i).optString("rank").equals("0")) {
                    Ranking ranking = new Ranking();
                    ranking.rank = array.optJSONObject(i).optString("rank");
                    ranking.team = array.optJSONObject(i).optString("team");
                    ranking.rating = array.optJSONObject(i).optString("rating");
                    if (category > 3) {
                        ranking.player = array.optJSONObject(i).optString("player");
                    } else {
                        ranking.points = array.optJSONObject(i).optString("points");
                    }
                    ranking.type = category;
                    list.add(ranking);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            String request = new ApiClient().request(this.settings.rankingsUrl, null);
            if (request != null) {
                JSONObject json = new JSONObject(request);
                if (json.getString("status").equals("ok")) {
                    // The list is cleared only after the status check, so a failed request keeps
                    // the previous rankings. An exception later in parsing leaves the list partly
                    // filled.
                    this.settings.rankings.clear();

                    // A missing "response" or "ranks" object throws here, after the clear, leaving
                    // the list empty.
                    JSONObject rankings = json.optJSONObject("response").optJSONObject("ranks");
                    JSONObject batsmen = rankings.optJSONObject("batsmen");
                    this.settings.rankings.addAll(parseRankings(batsmen.optJSONArray("odis"), Ranking.ODI_BATSMEN));
                    this.settings.rankings.addAll(parseRankings(batsmen.optJSONArray("tests"), Ranking.TEST_BATSMEN));
                    this.settings.rankings.addAll(parseRankings(batsmen.optJSONArray("t20s"), Ranking.T20_BATSMEN));

                    JSONObject bowlers = rankings.optJSONObject("bowlers");
                    this.settings.rankings.addAll(parseRankings(bowlers.optJSONArray("odis"), Ranking.ODI_BOWLERS));
                    this.settings.rankings.addAll(parseRankings(bowlers.optJSONArray("tests"), Ranking.TEST_BOWLERS));
                    this.settings.rankings.addAll(parseRankings(bowlers.optJSONArray("t20s"), Ranking.T20_BOWLERS));

                    JSONObject allRounders = rankings.optJSONObject("all-rounders");
                    this.settings.rankings.addAll(parseRankings(allRounders.optJSONArray("odis"), Ranking.ODI_ALL_ROUNDERS));
                    this.settings.rankings.addAll(parseRankings(allRounders.optJSONArray("tests"), Ranking.TEST_ALL_ROUNDERS));
                    this.settings.rankings.addAll(parseRankings(allRounders.optJSONArray("t20s"), Ranking.T20_ALL_ROUNDERS));

                    JSONObject teams = rankings.optJSONObject("teams");
                    this.settings.rankings.addAll(parseRankings(teams.optJSONArray("odis"), Ranking.ODI_TEAMS));
                    this.settings.rankings.addAll(parseRankings(teams.optJSONArray("tests"), Ranking.TEST_TEAMS));
                    this.settings.rankings.addAll(parseRankings(teams.optJSONArray("t20s"), Ranking.T20_TEAMS));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public final void onPostExecute(String msg) {
        super.onPostExecute(msg);
        if (this.listener != null) {
            this.listener.accept(msg);
        }
    }
}

/*
 * Fetches the teams of one series on the AsyncTask thread pool once constructed, builds a Team per
 * item, and when ads are enabled mixes Team(1) placeholders into the list before the callback
 * receives it on the main thread. Errors are caught and leave the teams parsed so far.
 */
package app.livescore;

import android.os.AsyncTask;

import dream.team.match.live.model.Team;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;

public final class TeamsTask extends AsyncTask<String, String, String> {
    public ResultCallback<Team> callback;
    public AppSettings config;
    public int seriesId;
    public ArrayList<Team> teams;

    /**
     * Fields are set before executeOnExecutor because doInBackground reads seriesId and config
     * right away.
     */
    public TeamsTask(int seriesId, ResultCallback<Team> callback) {
        this.teams = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.seriesId = seriesId;
        this.callback = callback;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            String response = new ApiClient().request(config.teamsUrl.replace("id", "" + seriesId), null);
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("teams");
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            Team team = new Team();
                            team.teamId = jsonObject1.optInt("tid");
                            team.title = jsonObject1.optString("title");
                            team.abbr = jsonObject1.optString("abbr");
                            team.thumbUrl = jsonObject1.optString("thumb_url");
                            team.logoUrl = jsonObject1.optString("logo_url");
                            team.country = jsonObject1.optString("country");
                            team.altName = jsonObject1.optString("alt_name");
                            team.sex = jsonObject1.optString("sex");
                            teams.add(team);
                        }
                        // Placeholders are added only when the reply held at least one team, since
                        // this sits inside the length check.
                        if (config.adsEnabled) {
                            if (teams.size() > 5) {
                                // nextInt(4) gives 0 to 3, so the placeholder lands at index 1 to
                                // 4, shifting later teams down; with a draw of 2 it sits at index
                                // 3, the fourth entry.
                                int ad = new Random().nextInt(4);
                                teams.add(ad + 1, new Team(1));
                                // The size now includes the first placeholder, so 9 or more teams
                                // reach 10 and get a second one at the end; 6 to 8 teams get just
                                // one.
                                if (teams.size() >= 10) {
                                    teams.add(new Team(1));
                                }
                            } else {
                                // With 1 to 5 teams the single placeholder goes last.
                                teams.add(new Team(1));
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
            callback.onResult(teams);
        }
    }
}

/*
 * Fetches the squads of one match off the main thread and delivers them as a list of SquadParser,
 * one per team in the response's teams array. Each entry gets the team id, its abbreviation as the
 * name, the shared players array and the playing XI from teama or teamb. The task starts when it
 * is built, and onPostExecute hands the list to the callback on the main thread.
 */
package app.livescore;

import android.annotation.SuppressLint;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.SquadParser;

@SuppressLint("StaticFieldLeak")
public final class SquadLoader extends AsyncTask<String, String, String> {
    @NonNull
    public ArrayList<SquadParser> squads = new ArrayList<>();
    public int matchId;
    @NonNull
    public AppSettings config;
    @Nullable
    public ResultCallback<SquadParser> callback = null;

    /**
     * Starts the task at once, so any field set after construction may not be seen by
     * doInBackground.
     */
    public SquadLoader(int matchId, @Nullable ResultCallback<SquadParser> callback) {
        this.config = AppSettings.getInstance();
        this.matchId = matchId;
        this.callback = callback;
        this.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    @Override
    @Nullable
    public final String doInBackground(@NonNull final String... strings) {
        try {
            @NonNull final String url =
                    config.squadsUrl.replace("id", "" + matchId);
            @NonNull final ApiClient httpClient = new ApiClient();
            @Nullable final String content = httpClient.fetch(url, null);
            if (content == null) {
                return null;
            }
            final JSONObject json = new JSONObject(content);
            if (json.getString("status").equals("ok")) {
                final JSONObject response = json.optJSONObject("response");
                final JSONArray teams = response.optJSONArray("teams");
                final JSONObject team1 = response.optJSONObject("teama");
                final JSONObject team2 = response.optJSONObject("teamb");
                for (int j = 0; j < teams.length(); j++) {
                    final SquadParser squad = new SquadParser();
                    squad.teamId = teams.optJSONObject(j).optString("tid");
                    teams.optJSONObject(j).optString("title");
                    squad.teamName = teams.optJSONObject(j).optString("abbr");

                    final JSONArray players = response.optJSONArray("players");
                    squad.playersJson = players;
                    // A team whose tid matches teama's team_id gets teama's squads; every other
                    // team gets teamb's, so more than two teams would all take teamb's list.
                    if (squad.teamId.equals(team1.optString("team_id"))) {
                        final JSONArray playingXi = team1.optJSONArray("squads");
                        squad.addPlayingXi(playingXi);
                    } else {
                        final JSONArray playingXi = team2.optJSONArray("squads");
                        squad.addPlayingXi(playingXi);
                    }
                    squads.add(squad);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(@Nullable final String result) {
        super.onPostExecute(result);
        // Delivers the list even after a failure, so the callback can receive an empty or partly
        // filled list.
        if (callback != null) {
            callback.onResult(squads);
        }
    }
}

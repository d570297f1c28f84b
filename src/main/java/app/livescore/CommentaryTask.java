/*
 * Fetches ball-by-ball commentary for one match on a pool thread and turns it into a flat list of
 * MatchInfo rows for the callback. The constructor stores the ids and callback and then starts the
 * task itself. doInBackground builds the request URL, maps each commentary entry to a row whose id
 * marks its kind (1 over end, 2 ball, 3 wicket), and reverses the order. When ads are enabled it
 * interleaves placeholder rows with id 5 while copying the rows into items. onPostExecute hands
 * items to the callback on the UI thread, even when nothing was parsed.
 */
package app.livescore;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.MatchInfo;

public final class CommentaryTask extends AsyncTask<String, String, String> {
    /**
     * Output list shared between doInBackground, which fills it, and onPostExecute, which passes
     * it on; it stays empty when the request or parsing fails before the final copy loop.
     */
    public ArrayList<MatchInfo> items = new ArrayList<>();
    public AppSettings app;
    public ResultCallback<MatchInfo> callback;
    public int matchId, matchKey;

    /**
     * Because the constructor calls executeOnExecutor itself, callers only construct the task;
     * executing the same AsyncTask a second time throws IllegalStateException.
     */
    public CommentaryTask(int id, int key, ResultCallback<MatchInfo> listener) {
        // initializing values
        app = AppSettings.getInstance();

        // These assignments come before executeOnExecutor so the background thread sees the id,
        // key and callback.
        matchId = id;
        matchKey = key;
        callback = listener;

        // executing task in a multi-threaded way
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * Scans the inning's batsmen linearly and returns the name of the first entry whose batsman_id
     * string equals id. It returns "NF" when there is no match, or when a null array or entry
     * throws and the catch swallows it.
     */
    public final String findBatsmanName(JSONArray array, String id) {
        try {
            for (int i = 0; i < array.length(); i++) {
                if (array.optJSONObject(i).optString("batsman_id").equals(id)) return array.optJSONObject(i).optString("name");
            }
        } catch (Exception e) { e.printStackTrace(); }
        return "NF";
    }

    @Override
    public final String doInBackground(String... params) {
        // The URL is made by replacing every occurrence of the text id, then of key, in
        // commentaryUrl with the two numbers. Any exception ends parsing here, and since rows
        // reach items only in the final loop, items then stays empty.
        try {
            // getting api result
            String result = new ApiClient().request(app.commentaryUrl.replace("id", "" + matchId).replace("key", "" + matchKey), null);

            // parsing json
            if (result != null) {
                // A null result skips all parsing, leaving items empty for the callback.
                JSONObject object = new JSONObject(result);

                // preparing data
                if (object.getString("status").equals("ok")) {
                    // getString throws when status is missing, which the outer catch absorbs.
                    JSONObject response = object.optJSONObject("response");

                    // operating batsmen array
                    JSONArray batsmen = response.optJSONObject("inning").optJSONArray("batsmen");
                    // The batsmen and bowlers arrays are read once and used only to resolve names
                    // in over-end rows.
                    JSONArray bowlers = response.optJSONObject("inning").optJSONArray("bowlers");
                    JSONArray commentaries = response.optJSONArray("commentaries");

                    // declaring array
                    ArrayList<MatchInfo> list = new ArrayList<>();

                    // looping through this array
                    for (int i = 0; i < commentaries.length(); i++) {
                        // An entry whose event is none of the three kinds still adds a MatchInfo
                        // with default fields.
                        MatchInfo info = new MatchInfo();

                        // Over-end rows use name for the over, shortName for its runs and logo for
                        // the score, with batting lines in squadA and bowling lines in squadB.
                        if (commentaries.optJSONObject(i).optString("event").equals("overend")) {
                            info.id = 1;
                            info.name = commentaries.optJSONObject(i).optString("over");
                            info.shortName = commentaries.optJSONObject(i).optString("runs");
                            info.logo = commentaries.optJSONObject(i).optString("score");

                            // setting batting scores arrays
                            JSONArray batting_scores = commentaries.optJSONObject(i).optJSONArray("bats");
                            info.squadA = new ArrayList<>();
                            for (int j = 0; j < batting_scores.length(); j++) {
                                String name = findBatsmanName(batsmen, batting_scores.optJSONObject(j).optString("batsman_id"));
                                // Produces lines such as "name: 34 (27)", meaning runs and then
                                // balls faced.
                                info.squadA.add(name + ": " + batting_scores.optJSONObject(j).optString("runs") + " (" + batting_scores.optJSONObject(j).optString("balls_faced") + ")");
                            }

                            // setting bowling scores arrays
                            JSONArray bowling_scores = commentaries.optJSONObject(i).optJSONArray("bowls");
                            info.squadB = new ArrayList<>();
                            for (int j = 0; j < bowling_scores.length(); j++) {
                                // Same lookup as findBatsmanName but over bowlers by bowler_id;
                                // "NF" remains if nothing matches or the scan throws.
                                String name = "NF";
                                try {
                                    for (int k = 0; k < bowlers.length(); k++) {
                                        if (bowlers.optJSONObject(k).optString("bowler_id").equals(bowling_scores.optJSONObject(j).optString("bowler_id"))) {
                                            name = bowlers.optJSONObject(k).optString("name");
                                            break;
                                        }
                                    }
                                } catch (Exception ex) { ex.printStackTrace(); }
                                // Bowling figures are joined as overs-maidens-runs-wickets, for
                                // example "name: 4-0-28-2".
                                info.squadB.add(name + ": " + bowling_scores.optJSONObject(j).optString("overs") + "-" + bowling_scores.optJSONObject(j).optString("maidens") + "-" +
                                        bowling_scores.optJSONObject(j).optString("runs_conceded") + "-" + bowling_scores.optJSONObject(j).optString("wickets"));
                            }
                        }
                        else if (commentaries.optJSONObject(i).optString("event").equals("ball")) {
                            info.id = 2;
                            info.name = commentaries.optJSONObject(i).optString("over");
                            info.venue = commentaries.optJSONObject(i).optString("ball");
                            info.toss = commentaries.optJSONObject(i).optString("commentary");
                            info.shortName = commentaries.optJSONObject(i).optString("run");
                            
                            // setting card color
                            if (info.shortName.equals("4") || info.shortName.equals("6")) {
                                info.referee = "#FFFFFF";
                                info.umpire = "#00AA50";
                            } else { 
                                info.referee = "#000000";
                                info.umpire = "#FFFFFF";
                            }
                        }
                        else if (commentaries.optJSONObject(i).optString("event").equals("wicket")) {
                            // Wicket rows add status as "out: name (how_out)", with the batsman
                            // resolved from wicket_batsman_id.
                            info.id = 3;
                            info.name = commentaries.optJSONObject(i).optString("over");
                            info.venue = commentaries.optJSONObject(i).optString("ball");
                            info.toss = commentaries.optJSONObject(i).optString("commentary");
                            info.shortName = commentaries.optJSONObject(i).optString("run");
                            info.status = "out: " + findBatsmanName(batsmen, commentaries.optJSONObject(i).optString("wicket_batsman_id")) + " (" + commentaries.optJSONObject(i).optString("how_out") + ")";
                            info.referee = "#FFFFFF";
                            info.umpire = "#F1273C";
                        }

                        // adding to the list
                        list.add(info);
                    }

                    // reversing list for correct showing
                    Collections.reverse(list);

                    // loading list data
                    boolean isFirst = true;
                    // Counts over-end rows that are preceded by an ad check. When the list has
                    // more than 8 rows, an ad goes before the first over end and then before every
                    // over end where the count is a multiple of 9. That gives ads at the 1st, 9th,
                    // 18th and later over ends.
                    int heading_ads_count = 0;
                    for (int i = 0; i <= list.size()-1; i++) {
                        // adding data
                        items.add(list.get(i));

                        // testing for ads if it's enabled
                        if (app.adsEnabled) {
                            // On the last row, list.get(i+1) throws IndexOutOfBoundsException and
                            // the catch skips it. The row itself was already added, so no ad ever
                            // follows the last row.
                            try {
                                // checking for an overend item
                                if (list.get(i+1).id == 1) {
                                    // adding ad item(s)
                                    try {
                                        // list.size() counts all rows, not overs; in a list of 8
                                        // or fewer rows, every over end gets an ad before it.
                                        if (list.size() <= 8) {
                                            heading_ads_count += 1;
                                            MatchInfo info = new MatchInfo();
                                            info.id = 5;
                                            items.add(info);
                                        } else {
                                            if (!isFirst) {
                                                heading_ads_count += 1;
                                                if (heading_ads_count % 9 == 0) {
                                                    MatchInfo info = new MatchInfo();
                                                    info.id = 5;
                                                    items.add(info);
                                                }
                                            } else {
                                                heading_ads_count += 1;
                                                isFirst = false;
                                                MatchInfo info = new MatchInfo();
                                                info.id = 5;
                                                items.add(info);
                                            }
                                        }
                                    } catch (Exception ex) { ex.printStackTrace(); }
                                }
                            } catch (Exception ex) { ex.printStackTrace(); }
                        }
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }

        // The result string is never used; the output travels through items.
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        // Runs on the UI thread after doInBackground, so the callback can touch views.
        super.onPostExecute(result);

        // returning result data
        if (callback != null) callback.onResult(items);
    }
}

/*
 * Runs one leaderboard request per instance. The constructor stores the stat type and series and
 * starts itself. doInBackground fills the URL template, sends a page size, and maps each returned
 * entry into a DetailData by group and key. onPostExecute then hands the list to the callback on
 * the UI thread. The stat's group picks which object supplies id and name, player or team, and its
 * key picks which response fields fill the three slots.
 */
package app.livescore;

import android.os.AsyncTask;

import dream.team.match.live.model.Stat;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.DetailData;

/**
 * Loads one stat type's leaderboard. Each row reuses the same three DetailData slots: shortName
 * and logo hold two context figures and scores holds the ranked figure. For example,
 * "batting_most_runs" fills matches, innings and runs.
 */
public final class SeriesStatsTask extends AsyncTask<String, String, String> {
    /**
     * Receives the stats list on the UI thread. When it is null, the parsed rows are dropped.
     */
    public ResultCallback<DetailData> callback;
    public AppSettings config;
    /**
     * Series number substituted into the URL template for "id".
     */
    public int seriesId;
    /**
     * Supplies group, which is tested first against Batting, Bowling and Team. It also supplies
     * key, which picks the response fields and is substituted into the URL.
     */
    public Stat statType;
    /**
     * Filled on the pool thread and read on the UI thread only after doInBackground returns, so no
     * locking is used.
     */
    public ArrayList<DetailData> stats;

    public SeriesStatsTask(Stat statType, int seriesId, ResultCallback<DetailData> callback) {
        this.stats = new ArrayList<>();
        this.config = AppSettings.getInstance();
        this.statType = statType;
        this.seriesId = seriesId;
        this.callback = callback;
        // Fields, including statType, are set before starting because doInBackground reads them on
        // a pool thread.
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    @Override
    public final String doInBackground(String[] array) {
        try {
            HashMap<String, String> map = new HashMap();
            // Only the first 20 entries are requested. No page parameter is sent.
            map.put("per_page", "20");
            // "id" is replaced before the stat key is inserted, so an "id" inside the key text
            // survives. Both replacements hit every occurrence in the template.
            String response = new ApiClient().request(config.seriesStatsUrl.replace("id", "" + seriesId).replace("key", statType.key), map);
            // A null response leaves stats empty, and the callback still fires with the empty
            // list.
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when status is absent, unlike optString. The
                // catch below then delivers an empty list.
                String status = jsonObject.getString("status");
                if (status.equals("ok")) {
                    // A missing response or stats object makes this chain or the length call below
                    // throw, and the catch leaves stats empty.
                    JSONArray jsonArray = jsonObject.optJSONObject("response").optJSONArray("stats");
                    if (jsonArray.length() > 0) {
                        // Entries are handled in array order, so the list keeps the server's
                        // order. The group test repeats for each entry although its value never
                        // changes.
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            // A null entry throws at the first read inside a matched group, which
                            // ends the whole loop. Rows added before it are kept.
                            JSONObject jsonObject1 = jsonArray.optJSONObject(i);
                            // The group must match exactly. Any other group adds no rows, though
                            // the placeholder below can still be added.
                            if (statType.group.equals("Batting")) {
                                DetailData detailData = new DetailData();
                                // The player object is looked up three times. If it is missing,
                                // the first lookup throws NullPointerException and the loop stops.
                                detailData.id = jsonObject1.optJSONObject("player").optInt("pid");
                                detailData.name = jsonObject1.optJSONObject("player").optString("title");
                                // The result of this read is discarded, so nationality never
                                // reaches the row.
                                jsonObject1.optJSONObject("player").optString("nationality");
                                // A batting key missing from this chain still adds a row, with
                                // only id and name set.
                                if (statType.key.equals("batting_most_runs")) {
                                    // For example, an entry with matches 10, innings 9 and runs
                                    // 412 gives shortName "10", logo "9" and scores "412".
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    detailData.scores = jsonObject1.optString("runs");
                                } else if (statType.key.equals("batting_most_runs_innings")) {
                                    // Here scores holds strike rather than a run total, with
                                    // highest and balls as the context figures.
                                    detailData.shortName = jsonObject1.optString("highest");
                                    detailData.logo = jsonObject1.optString("balls");
                                    detailData.scores = jsonObject1.optString("strike");
                                } else if (statType.key.equals("batting_highest_strikerate")) {
                                    // Shares strike with the innings variant, but the context
                                    // figures are matches and innings.
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    detailData.scores = jsonObject1.optString("strike");
                                } else if (statType.key.equals("batting_highest_strikerate_innings")) {
                                    // The "_innings" batting keys use runs or highest with balls
                                    // as the context columns, instead of matches and innings.
                                    detailData.shortName = jsonObject1.optString("runs");
                                    detailData.logo = jsonObject1.optString("balls");
                                    detailData.scores = jsonObject1.optString("strike");
                                } else if (statType.key.equals("batting_highest_average")) {
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    detailData.scores = jsonObject1.optString("average");
                                } else if (statType.key.equals("batting_most_run100")) {
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    // Counts are read with optString, so a numeric 3 arrives as
                                    // the text "3".
                                    detailData.scores = jsonObject1.optString("run100");
                                } else if (statType.key.equals("batting_most_run50")) {
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    detailData.scores = jsonObject1.optString("run50");
                                } else if (statType.key.equals("batting_most_run6")) {
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    detailData.scores = jsonObject1.optString("run6");
                                } else if (statType.key.equals("batting_most_run6_innings")) {
                                    detailData.shortName = jsonObject1.optString("runs");
                                    detailData.logo = jsonObject1.optString("balls");
                                    detailData.scores = jsonObject1.optString("run6");
                                } else if (statType.key.equals("batting_most_run4")) {
                                    detailData.shortName = jsonObject1.optString("matches");
                                    detailData.logo = jsonObject1.optString("innings");
                                    detailData.scores = jsonObject1.optString("run4");
                                } else if (statType.key.equals("batting_most_run4_innings")) {
                                    detailData.shortName = jsonObject1.optString("runs");
                                    detailData.logo = jsonObject1.optString("balls");
                                    detailData.scores = jsonObject1.optString("run4");
                                }
// Rows are added as parsed. No sorting or ranking is applied here.
stats.add(detailData);
                            } else if (statType.group.equals("Bowling")) {
                                DetailData detailData = new DetailData();
                                // Bowling rows read the same player fields as batting rows and
                                // fail the same way when the player object is missing.
                                detailData.id = jsonObject1.optJSONObject("player").optInt("pid");
                                detailData.name = jsonObject1.optJSONObject("player").optString("title");
                                jsonObject1.optJSONObject("player").optString("nationality");
                                // Checked first. Every other bowling key falls through to the
                                // negated test below.
                                if (statType.key.equals("bowling_top_wicket_takers")) {
                                    detailData.shortName = jsonObject1.optString("overs");
                                    detailData.logo = jsonObject1.optString("runs");
                                    detailData.scores = jsonObject1.optString("wickets");
                                } else if (!statType.key.equals("bowling_best_economy_rates") && !statType.key.equals("bowling_best_economy_rates_innings")) {
                                    if (statType.key.equals("bowling_best_bowling_figures")) {
                                        detailData.shortName = jsonObject1.optString("overs");
                                        detailData.logo = jsonObject1.optString("runs");
                                        detailData.scores = jsonObject1.optString("bestinning");
                                    } else if (statType.key.equals("bowling_best_strike_rates") || (statType.key.equals("bowling_best_strike_rates_innings"))) {
                                        detailData.shortName = jsonObject1.optString("balls");
                                        detailData.logo = jsonObject1.optString("wickets");
                                        detailData.scores = jsonObject1.optString("strike");
                                    } else if (statType.key.equals("bowling_best_averages")) {
                                        detailData.shortName = jsonObject1.optString("wickets");
                                        detailData.logo = jsonObject1.optString("runs");
                                        detailData.scores = jsonObject1.optString("average");
                                    } else if (statType.key.equals("bowling_most_runs_conceded_innings")) {
                                        // Runs conceded is the ranked figure here, so runs moves
                                        // to scores and wickets to logo, reversing the usual
                                        // bowling context order.
                                        detailData.shortName = jsonObject1.optString("overs");
                                        detailData.logo = jsonObject1.optString("wickets");
                                        detailData.scores = jsonObject1.optString("runs");
                                    } else if (statType.key.equals("bowling_four_wickets")) {
                                        detailData.shortName = jsonObject1.optString("overs");
                                        detailData.logo = jsonObject1.optString("runs");
                                        detailData.scores = jsonObject1.optString("wicket4i");
                                    } else if (statType.key.equals("bowling_five_wickets")) {
                                        detailData.shortName = jsonObject1.optString("overs");
                                        detailData.logo = jsonObject1.optString("runs");
                                        detailData.scores = jsonObject1.optString("wicket5i");
                                    } else if (statType.key.equals("bowling_maidens")) {
                                        detailData.shortName = jsonObject1.optString("overs");
                                        detailData.logo = jsonObject1.optString("runs");
                                        detailData.scores = jsonObject1.optString("maidens");
                                    }
                                } else {
                                    detailData.shortName = jsonObject1.optString("overs");
                                    detailData.logo = jsonObject1.optString("runs");
                                    detailData.scores = jsonObject1.optString("econ");
                                }
// As with batting, an unknown bowling key still adds a row with only id and name.
stats.add(detailData);
                            } else if (statType.group.equals("Team")) {
                                DetailData detailData = new DetailData();
                                // Team rows take the team id and abbreviation instead of the
                                // player fields.
                                detailData.id = jsonObject1.optJSONObject("team").optInt("tid");
                                // The abbr field becomes the name. The title read on the next line
                                // is discarded.
                                detailData.name = jsonObject1.optJSONObject("team").optString("abbr");
                                jsonObject1.optJSONObject("team").optString("title");
                                // All three team totals are shown, and the ranked one comes first.
                                // For example, "team_total_run50" shows run50, runs and run100.
                                if (statType.key.equals("team_total_runs")) {
                                    // For example, an entry with runs 1500, run100 2 and run50 8
                                    // gives shortName "1500", logo "2" and scores "8".
                                    detailData.shortName = jsonObject1.optString("runs");
                                    detailData.logo = jsonObject1.optString("run100");
                                    detailData.scores = jsonObject1.optString("run50");
                                } else if (statType.key.equals("team_total_run100")) {
                                    detailData.shortName = jsonObject1.optString("run100");
                                    detailData.logo = jsonObject1.optString("runs");
                                    detailData.scores = jsonObject1.optString("run50");
                                } else if (statType.key.equals("team_total_run50")) {
                                    detailData.shortName = jsonObject1.optString("run50");
                                    detailData.logo = jsonObject1.optString("runs");
                                    detailData.scores = jsonObject1.optString("run100");
                                } else if (statType.key.equals("team_total_wickets")) {
                                    // Wicket totals use a different trio: wickets, wicket4i and
                                    // wicket5i.
                                    detailData.shortName = jsonObject1.optString("wickets");
                                    detailData.logo = jsonObject1.optString("wicket4i");
                                    detailData.scores = jsonObject1.optString("wicket5i");
                                }
// An unknown team key still adds a row carrying only the team id and name.
stats.add(detailData);
                            }
                        }
                        // A single version-2 placeholder closes the whole list. It is added only
                        // when the server returned at least one entry, even if no row matched the
                        // group.
                        if (config.adsEnabled) {
                            // The placeholder sets only version, so id, name and the three slots
                            // keep DetailData's defaults.
                            DetailData detailData = new DetailData();
// Data rows never set version, so only this item carries 2.
detailData.version = 2;
                            stats.add(detailData);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Failures are swallowed. Rows parsed before the error are still delivered.
            e.printStackTrace();
        }
        // The return value carries nothing. Results travel through stats.
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        // Runs on the UI thread after doInBackground, including after a swallowed exception, so a
        // set callback still gets the partial list.
        if (callback != null) {
// The list is handed over itself, not a copy, so the callback sees the same object this task
// filled.
callback.onResult(stats);
        }
    }
}

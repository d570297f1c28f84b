/*
 * Loads matches of one status ("Live", "Scheduled" or "Completed") on a pool thread and groups
 * them into MatchList series for the callback. doInBackground queries matchesUrl with
 * status-specific parameters, keeps the items whose status_str equals matchType, and calls
 * groupMatchesIntoSeries to fill series from the shared matches list. If the result is null, the
 * status is not "ok", or anything throws, loadSeries queries matchListUrl instead and rebuilds
 * series from its match groups. Both paths put the series whose id equals app.seriesId first and,
 * when ads are on, insert an ad placeholder built with MatchList(1) at index 1. onPostExecute
 * hands series to the callback on the UI thread.
 */
package app.livescore;

import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.core.ResultCallback;
import app.data.match.MatchList;
import app.data.match.MatchParser;

public final class MatchListTask extends AsyncTask<String, String, String> {
    /**
     * On the primary path this holds every kept match across all series. loadSeries instead
     * reassigns it to a fresh list per group, which becomes that group's matches.
     */
    public ArrayList<MatchParser> matches = new ArrayList<>();
    /**
     * The callback's result: real series plus, when ads are enabled, one placeholder entry.
     */
    public ArrayList<MatchList> series = new ArrayList<>();
    public ResultCallback<MatchList> callback;
    /**
     * Selects the query parameters and is compared with each item's status_str; loadSeries
     * overwrites it with the fallback API's lowercase labels.
     */
    public String matchType;
    public AppSettings app;

    /**
     * Like the commentary task, it starts itself, so it must not be executed again.
     */
    public MatchListTask(String type, ResultCallback<MatchList> listener) {
        // initializing values
        app = AppSettings.getInstance();

        matchType = type;
        callback = listener;

        // executing task in a multi-threaded way
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    // loading series list from the fallback api
    public final void loadSeries() {
        try {
            // The labels map to "live", "upcoming" and "finished"; any other value is sent
            // unchanged.
            if (matchType.equals("Live")) {
                matchType = "live";
            } else if (matchType.equals("Scheduled")) {
                matchType = "upcoming";
            } else if (matchType.equals("Completed")) {
                matchType = "finished";
            }

            // Requests only the first page of at most 50 matches.
            HashMap<String, String> params = new HashMap<>();
            params.put("match_type", matchType);
            params.put("size", "50");
            params.put("page", "1");

            // getting api result
            String result = new ApiClient().request(app.matchListUrl, params);

            // A parse failure here, or on any later line, is caught at the end, and series keeps
            // whatever it held before.
            JSONObject object = new JSONObject(result);

            // This API reports success as a boolean, unlike the "ok" string checked on the primary
            // path.
            if (object.optBoolean("status")) {
                // initializing series list
                series = new ArrayList<>();

                // creating required objects
                JSONArray matchGroup = object.optJSONObject("data").optJSONArray("matchGroup");
                // This becomes the position of the group matching app.seriesId, with the last
                // match winning; it stays 0 when none matches.
                int index = 0;

                // looping through the match group array
                for (int i = 0; i < matchGroup.length(); i++) {
                    JSONObject groupData = matchGroup.optJSONObject(i);

                    // creating required list
                    MatchList list = new MatchList();
                    list.name = groupData.optString("seriesName");
                    // optInt yields 0 when series_id is missing, so such a group only counts as
                    // the default when app.seriesId is 0.
                    list.id = groupData.optInt("series_id");

                    // detecting default series
                    if (list.id == app.seriesId) {
                        index = i;
                    }

                    // initializing matches list
                    matches = new ArrayList<>();

                    // operating match data
                    JSONArray matchArray = groupData.optJSONArray("matches");
                    for (int j = 0; j < matchArray.length(); j++) {
                        // getting required object
                        JSONObject object1 = matchArray.optJSONObject(j);

                        // manipulating data
                        MatchParser parser = new MatchParser();
                        // The match_id is stored in parser.seriesId, while the series itself is
                        // attached below through parser.series.
                        parser.seriesId = object1.optInt("match_id");
                        object1.optString("match_title");
                        parser.shortTitle = object1.optString("match_short_title");
                        parser.subtitle = object1.optString("subtitle");
                        object1.optString("match_type");
                        // game status
                        String status = object1.optString("match_status");
                        // Maps the status to the labels the primary path uses. status then holds
                        // "Live", "Scheduled" or "Completed" whichever source filled it.
                        if (status.equals("In Progress")) status = "Live";
                        else if (status.equals("Not Started")) status = "Scheduled";
                        else if (status.equals("Finished")) status = "Completed";
                        parser.status = status;
                        // match state
                        parser.matchState = object1.optString("comment");

                        // setting team data
                        parser.parseLocalTeam(object1);
                        parser.parseVisitorTeam(object1);
                        // setting series data
                        MatchParser.SeriesInfo seriesInfo = parser.new SeriesInfo();
                        parser.series = seriesInfo;
                        seriesInfo.seriesId = list.id;
                        seriesInfo.title = list.name;

                        // required data
                        parser.startTime = object1.optString("start_date");
                        // Converts start_date from the form with milliseconds and a literal Z into
                        // "yyyy-MM-dd HH:mm:ss"; if parsing fails, the raw string remains.
                        try {
                            SimpleDateFormat new_format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(parser.startTime);
                            parser.startTime = new_format.format(d);
                        } catch (Exception ex) { ex.printStackTrace(); }

                        object1.optString("comment");
                        parser.toss = object1.optString("comment");

                        // adding to the list
                        matches.add(parser);
                    }

                    // setting matches to the list
                    list.matches = matches;

                    // adding list to the series
                    series.add(list);
                }

                // swapping default series order
                if (index != 0) {
                    // A swap, not a move: with index 3, the default series goes to 0 and the old
                    // first series goes to 3.
                    Collections.swap(series, index, 0);
                }

                // adding ad item to the list
                try {
                    // The ad goes in at index 1 so the default series stays first; with exactly
                    // one series, add(1, ...) appends.
                    if (app.adsEnabled && series.size() >= 1) {
                        // inserting ad item at index 1
                        MatchList ad = new MatchList(1);
                        series.add(1, ad);
                    }
                } catch (Exception ex) { ex.printStackTrace(); }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    // grouping matches into the series list
    public final void groupMatchesIntoSeries() {
        // Holds the first match belonging to app.seriesId, or -1 when there is none.
        int targetIndex = -1;

        // checking for target series id
        for (int i = 0; i < matches.size(); i++) {
            if (matches.get(i).series.seriesId == app.seriesId) {
                targetIndex = i;
                break;
            }
        }

        // inserting default series data
        if (targetIndex != -1) {
            // Because series starts empty on this path, the default series becomes index 0. Its
            // other matches join it in the loop below, since the search there finds it by id.
            try {
                MatchList list = new MatchList();
                list.id = matches.get(targetIndex).series.seriesId;
                String abbr = matches.get(targetIndex).series.abbr;
                list.name = matches.get(targetIndex).series.title;
                list.addMatch(matches.get(targetIndex));
                series.add(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // looping through the data list
        for (int i = 0; i < matches.size(); i++) {
            // The target match is skipped because it was already placed in the default series.
            if (i != targetIndex) {
                // getting series id of current match
                int currentSeriesId = matches.get(i).series.seriesId;

                // finding series in the list
                MatchList sourceLocation = null;
                // looping through series list
                for (int j = 0; j < series.size(); j++) {
                    // checking for series id
                    if (series.get(j).id == currentSeriesId) {
                        // The linear search by series id means grouping costs matches times series
                        // comparisons.
                        sourceLocation = series.get(j);
                        break;
                    }
                }

                // checking series location
                if (sourceLocation == null) {
                    // creating new series match
                    MatchList list = new MatchList();
                    // Series that are not yet present are appended in the order their first match
                    // appears.
                    list.id = matches.get(i).series.seriesId;
                    String abbr = matches.get(i).series.abbr;
                    list.name = matches.get(i).series.title;
                    list.addMatch(matches.get(i));
                    series.add(list);
                } else {
                    // adding match to the series
                    MatchParser parser = matches.get(i);
                    sourceLocation.matches.add(parser);
                }
            }
        }

        // adding ad item to the list
        try {
            // The same ad placement as in loadSeries, after the default series at index 0.
            if (app.adsEnabled && series.size() >= 1) {
                // inserting ad item at index 1
                MatchList ad = new MatchList(1);
                series.add(1, ad);
            }
        } catch (Exception ex) { ex.printStackTrace(); }
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            HashMap<String, String> parameters = new HashMap<>();
            // Status codes go out as "3" for Live, "1" for Scheduled and "2" for Completed, and
            // Live is additionally ordered by gmdate descending. Any other matchType sends no
            // parameters.
            if (matchType.equals("Live")) {
                parameters.put("status", "3");
                parameters.put("per_page", "100");
                parameters.put("order", "desc");
                parameters.put("orderby", "gmdate");
            } else if (matchType.equals("Scheduled")) {
                parameters.put("status", "1");
                parameters.put("per_page", "100");
            } else if (matchType.equals("Completed")) {
                parameters.put("status", "2");
                parameters.put("per_page", "100");
            }

            // getting api result
            String result = new ApiClient().request(app.matchesUrl, parameters);

            // parsing json
            if (result != null) {
                JSONObject object = new JSONObject(result);

                // preparing data
                if (object.getString("status").equals("ok")) {
                    // operating resultant array
                    JSONArray array = object.optJSONObject("response").optJSONArray("items");

                    // formatting data
                    for (int i = 0; i <= array.length()-1; i++) {
                        // getting required object
                        JSONObject object1 = array.optJSONObject(i);

                        // getting game status
                        String status = object1.optString("status_str");

                        // Only items whose status_str equals matchType exactly, including case,
                        // are kept.
                        if (status.equals(matchType)) {
                            // manipulating data
                            MatchParser parser = new MatchParser();
                            parser.seriesId = object1.optInt("match_id");
                            object1.optString("title");
                            parser.shortTitle = object1.optString("short_title");
                            parser.subtitle = object1.optString("subtitle");
                            object1.optString("format_str");
                            // game status
                            parser.status = status;
                            object1.optLong("timestamp_start");
                            // match state
                            parser.matchState = object1.optString("status_note");

                            // setting team data
                            parser.parseTeamOne(object1.optJSONObject("teama"));
                            parser.parseTeamTwo(object1.optJSONObject("teamb"));
                            parser.parseSeries(object1.optJSONObject("competition"));

                            // required data
                            parser.startTime = object1.optString("date_start");
                            object1.optString("result");
                            parser.toss = object1.optString("live");

                            // adding to the list
                            matches.add(parser);
                        }
                    }

                    // adding matches to the series list
                    groupMatchesIntoSeries();
                }
                else {
                    // loading series list
                    loadSeries();
                }
            } else {
                // loading series list
                loadSeries();
            }
        } catch (Exception e) {
            // Any exception on the primary path, including one inside groupMatchesIntoSeries,
            // falls back to loadSeries.
            e.printStackTrace();
            // loading series list
            loadSeries();
        }

        // The return value is unused; the output is delivered through series.
        return null;
    }

    @Override
    public final void onPostExecute(String result) {
        // Runs on the UI thread; the callback receives series even when both APIs failed and it is
        // empty.
        super.onPostExecute(result);

        // returning result data
        if (callback != null) callback.onResult(series);
    }
}

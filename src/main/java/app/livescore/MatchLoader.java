/*
 * Loads one match's live data off the main thread and turns it into lists for the match screens.
 * Building the task starts it: doInBackground fetches the live feed and fills liveScore through
 * parseOvers and parseCommentary, then fetches the scorecard and runs parseScorecard, which adds
 * the match-info rows and the per-inning rows. The parsers write into the loader's own fields
 * rather than returning values. The live parse must run first, because parseScorecard reads
 * liveScore.matchType to pick the current inning's batters. onPostExecute then hands these fields
 * to the owning MatchFragment and may schedule the next load.
 */
package app.livescore;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import app.core.AppSettings;
import app.data.match.BaseInfo;
import app.data.match.Batsman;
import app.data.match.Bowler;
import app.data.match.EventInfo;
import app.data.match.Label;
import app.data.match.MatchData;
import app.data.match.MatchInfo;
import app.data.match.NamedValue;
import app.data.match.OverInfo;
import app.data.match.PlayerInfo;
import app.data.match.ResultInfo;
import app.data.match.StatusInfo;
import app.screens.MatchFragment;
import app.screens.MatchOrTeamsCallback;

@SuppressLint("StaticFieldLeak")
public final class MatchLoader extends AsyncTask<String, String, String> {
    /**
     * Summary of the live feed, replaced by a fresh MatchData once the live status is ok. Its
     * fields are filled by position, not by name: matchId gets status_str, teamOne status_note,
     * teamTwo the run rate, venueName the required run rate and matchType the live inning number.
     */
    public MatchData liveScore = new MatchData();
    /**
     * Match id that replaces the text id in each URL template.
     */
    public int matchId;
    /**
     * Label/value rows for the match info list, filled by parseMatchInfo in a fixed order: series,
     * match, date and venue, then umpires, referee and toss when they are present. Each row keeps
     * the heading in value and the text in label.
     */
    @NonNull
    public ArrayList<NamedValue> infoItems = new ArrayList<>();
    /**
     * Commentary rows built by parseCommentary, each tagged by id with its row type; onPostExecute
     * passes them to the info fragment.
     */
    @NonNull
    public ArrayList<MatchInfo> commentary = new ArrayList<>();
    /**
     * Scorecard rows built by parseScorecard, kept in the order the list shows them.
     */
    @NonNull
    public ArrayList<BaseInfo> scorecardItems = new ArrayList<>();

    /**
     * Shared settings: supplies the URL templates and the ads flag, and receives the scorecard
     * rows in onPostExecute.
     */
    @NonNull
    public AppSettings config;
    /**
     * With null, onPostExecute does nothing, so the parsed data stays only in this loader's
     * fields.
     */
    @Nullable
    public Listener callback = null;
    /**
     * Batting team id from live_inning, set by parseCommentary; onPostExecute compares it with the
     * local team id to choose which team's short name is shown as the primary team.
     */
    public int battingTeamId;

    /**
     * Starts the task as soon as it is built. The fields must be assigned before
     * executeOnExecutor, because doInBackground reads matchId and config. On THREAD_POOL_EXECUTOR,
     * two loaders can run at the same time; each fills its own scorecardItems, which replaces
     * config.scorecardItems on the main thread in onPostExecute, unless a refresh failed.
     */
    public MatchLoader(int matchId, @Nullable Listener callback) {
        this.config = AppSettings.getInstance();
        this.matchId = matchId;
        this.callback = callback;
        this.executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * Reads a feed timestamp in the pattern yyyy-MM-dd HH:mm:ss as UTC and prints it in the
     * device's time zone as yyyy-MM-dd, hh:mm a, with a 12-hour clock and an AM/PM marker. Null,
     * empty text and one fixed placeholder timestamp give empty text.
     */
    public final String formatDate(String dateStr) {
        try {
            // Null is treated like empty text, so both return "".
            if (dateStr == null) {
                dateStr = "";
            }
            // The fixed timestamp is matched ignoring case and also yields empty text.
            if (dateStr.isEmpty() || dateStr.equalsIgnoreCase("1900-01-01T00:00:00")) {
                return "";
            }
            final SimpleDateFormat sdf =
                    new SimpleDateFormat("yyyy-MM-dd " + "HH:mm:ss");
            // The input is read as UTC, while the output below uses the device's default zone, so
            // the shown time moves by the local offset.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date value = null;
            // A failed parse only prints the trace and leaves value null; format then throws, and
            // the outer catch returns empty text.
            try {
                value = sdf.parse(dateStr);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            final SimpleDateFormat dateFormatter2 =
                    new SimpleDateFormat("yyyy-MM-dd, hh:mm a");
            dateFormatter2.setTimeZone(TimeZone.getDefault());
            return dateFormatter2.format(value);
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Searches the players array in order for the entry whose pid equals pid and returns its
     * short_name, so duplicate pids resolve to the first match. Returns NF when none matches. It
     * also returns NF when an element is not an object, because optJSONObject then gives null and
     * the NullPointerException is caught.
     */
    @NonNull
    public final String getTeamShortName(@NonNull final JSONArray players, final int pid) {
        try {
            for (int j = 0; j < players.length(); j++) {
                if (players.optJSONObject(j).optInt("pid") == pid) {
                    return players.optJSONObject(j).optString("short_name");
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return "NF";
    }

    /**
     * Appends the match-info rows to infoItems. Each row has its own try, so a missing object such
     * as competition or venue (optJSONObject gives null, and reading it throws) drops only that
     * row while the rest are still added.
     */
    public final void parseMatchInfo(@NonNull final JSONObject item) {
        try {
            final NamedValue separator = new NamedValue();
            try {
                final JSONObject competitionObj = item.optJSONObject("competition");
                separator.value = "Series";
                separator.label = competitionObj.optString("title");
                infoItems.add(separator);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {
                final NamedValue separator2 = new NamedValue();
                separator2.value = "Match";
                separator2.label = item.optString("subtitle");
                infoItems.add(separator2);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {
                final NamedValue separator3 = new NamedValue();
                separator3.value = "Date & Time";
                // The date row is added even when formatDate cannot read date_start; its text is
                // then empty.
                separator3.label = formatDate(item.optString("date_start"));
                infoItems.add(separator3);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {
                final JSONObject venueObj = item.optJSONObject("venue");
                final NamedValue separator4 = new NamedValue();
                separator4.value = "Venue";
                separator4.label = venueObj.optString("name");
                infoItems.add(separator4);
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {
                // The umpires, referee and toss rows are added only when their text is non-empty;
                // optString gives empty text for a missing key, so an absent key skips the row
                // too.
                if (!item.optString("umpires").equals("")) {
                    final NamedValue separator5 =
                            new NamedValue();
                    separator5.value = "Umpires";
                    separator5.label = item.optString("umpires");
                    infoItems.add(separator5);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {
                if (!item.optString("referee").equals("")) {
                    final NamedValue separator5 =
                            new NamedValue();
                    separator5.value = "Referee";
                    separator5.label = item.optString("referee");
                    infoItems.add(separator5);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
            try {
                // A missing toss object throws here and skips only the toss row.
                final JSONObject commentObj = item.optJSONObject("toss");
                if (!commentObj.optString("text").equals("")) {
                    final NamedValue separator5 =
                            new NamedValue();
                    separator5.value = "Toss";
                    separator5.label = item.optJSONObject("toss").optString("text");
                    infoItems.add(separator5);
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } catch (final Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Builds the commentary rows from response.commentaries and tags each by id: 1 for an over end
     * with batter and bowler summaries, 2 for a ball, 3 for a wicket. An event of any other kind
     * still adds a MatchInfo, with none of these fields set. battingTeamId is recorded first. A
     * missing live_inning or commentaries array ends the whole method through the catch and adds
     * no rows.
     */
    public final void parseCommentary(@NonNull final JSONObject json) {
        try {
            final JSONObject inning = json.optJSONObject("live_inning");
            battingTeamId = inning.optInt("batting_team_id");
            final JSONArray playerArray = json.optJSONArray("players");
            final JSONArray commentArray = json.optJSONArray("commentaries");
            MatchInfo info;
            for (int j = 0; j < commentArray.length(); j++) {
                info = new MatchInfo();
                if (commentArray.optJSONObject(j).optString("event").equals("overend")) {
                    info.id = 1;
                    // Over-end row: name holds the over, shortName the runs in that over and logo
                    // the score.
                    info.name = commentArray.optJSONObject(j).optString("over");
                    info.shortName = commentArray.optJSONObject(j).optString("runs");
                    info.logo = commentArray.optJSONObject(j).optString("score");

                    @NonNull final JSONArray batsArray = commentArray.optJSONObject(j).optJSONArray("bats");
                    info.squadA = new ArrayList<>();
                    // Each batter line reads short name: runs (balls). For example, 34 runs off 20
                    // balls gives Name: 34 (20), and an id not found among the players gives NF:
                    // 34 (20).
                    for (int k = 0; k < batsArray.length(); k++) {
                        @NonNull final String prefix =
                                getTeamShortName(playerArray,
                                        batsArray.optJSONObject(k).optInt("batsman_id"));
                        final String entry =
                                prefix + ": " + batsArray.optJSONObject(k).optString("runs") + " (" + batsArray.optJSONObject(k).optString("balls_faced") + ")";
                        info.squadA.add(entry);
                    }

                    @NonNull
                    final JSONArray bowlsArray =
                            commentArray.optJSONObject(j).optJSONArray("bowls");
                    info.squadB = new ArrayList<>();
                    // Each bowler line reads overs-maidens-runs-wickets. For example, 4 overs, 0
                    // maidens, 28 runs and 2 wickets give Name: 4-0-28-2.
                    for (int m = 0; m < bowlsArray.length(); m++) {
                        @NonNull String prefix =
                                getTeamShortName(playerArray,
                                        bowlsArray.optJSONObject(m).optInt("bowler_id"));
                        final String entry =
                                prefix + ": " + bowlsArray.optJSONObject(m).optString("overs") + "-" + bowlsArray.optJSONObject(m).optString("maidens") + "-" + bowlsArray.optJSONObject(m).optString("runs_conceded") + "-" + bowlsArray.optJSONObject(m).optString("wickets");
                        info.squadB.add(entry);
                    }
                } else if (commentArray.optJSONObject(j).optString("event").equals("ball")) {
                    info.id = 2;
                    info.name = commentArray.optJSONObject(j).optString("over");
                    info.venue = commentArray.optJSONObject(j).optString("ball");
                    info.toss = commentArray.optJSONObject(j).optString("commentary");
                    info.shortName = commentArray.optJSONObject(j).optString("score");
                    // Two colour strings are stored in referee and umpire. Any score other than 4
                    // or 6 gets the first pair, and a 4 or a 6 gets a second pair.
                    if (!info.shortName.equals("4") && !info.shortName.equals("6")) {
                        info.referee = "#000000";
                        info.umpire = "#FFFFFF";
                    } else {
                        info.referee = "#FFFFFF";
                        info.umpire = "#00AA50";
                    }
                } else if (commentArray.optJSONObject(j).optString("event").equals("wicket")) {
                    // Wicket row: status holds out: short name (how_out), with a third colour
                    // pair. The batter is looked up by wicket_batsman_id.
                    info.id = 3;
                    info.name = commentArray.optJSONObject(j).optString("over");
                    info.venue = commentArray.optJSONObject(j).optString("ball");
                    info.toss = commentArray.optJSONObject(j).optString("commentary");
                    info.shortName = commentArray.optJSONObject(j).optString("score");
                    final String prefix =
                            getTeamShortName(playerArray,
                                    commentArray.optJSONObject(j).optInt("wicket_batsman_id"));
                    final String out =
                            "out: " + prefix + " (" + commentArray.optJSONObject(j).optString("how_out") + ")";
                    info.status = out;
                    info.referee = "#FFFFFF";
                    info.umpire = "#F1273C";
                }
                commentary.add(info);
            }
            // Runs only when at least one event was parsed. The list is reversed, so the last
            // event in the response comes first, and the footer row (id 4) is appended after the
            // reversal so it stays at the bottom.
            if (commentary.size() > 0) {
                Collections.reverse(commentary);
                info = new MatchInfo();
                info.id = 4;
                if (commentary.size() > 0) {
                    info.toss = "View Full Commentary";
                } else {
                    info.toss = "View Commentary";
                }
                commentary.add(info);
                // An ad row (id 5) follows the footer only when ads are enabled.
                if (config.adsEnabled) {
                    info = new MatchInfo();
                    info.id = 5;
                    commentary.add(info);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a worker thread and always returns null; the results are kept in the fields. A null
     * live body skips both parsers and the scorecard fetch. A status other than ok skips them as
     * well, and a missing status key makes getString throw, which the outer catch absorbs.
     */
    @Override
    @Nullable
    public final String doInBackground(@NonNull final String... strings) {
        try {
            // replace swaps every occurrence of the text id in the template for the match id. For
            // example, a template ending in /id with match 123 becomes one ending in /123.
            @NonNull final String url =
                    config.liveUrl.replace("id", "" + matchId);
            @NonNull final ApiClient httpClient = new ApiClient();
            @Nullable final String content = httpClient.fetch(url, null);
            if (content == null) {
                return null;
            }
            final JSONObject json = new JSONObject(content);
            if (json.getString("status").equals("ok")) {
                final JSONObject response = json.optJSONObject("response");
                liveScore = new MatchData();
                try {
                    final JSONObject scoreObj = response.optJSONObject("live_score");
                    // An empty status_str is what onPostExecute reads as a failed refresh, and
                    // Live is what keeps polling.
                    liveScore.matchId = response.optString("status_str", "");
                    response.optString("game_state_str", "");
                    liveScore.teamOne = response.optString("status_note", "");
                    liveScore.teamTwo = scoreObj.optString("runrate", "");
                    liveScore.venueName = scoreObj.optString("required_runrate", "");
                    try {
                        // Live inning number, defaulting to 1. parseScorecard compares it with
                        // each inning's number to collect the current batters, so it must be set
                        // before the scorecard is parsed.
                        liveScore.matchType = response.optInt("live_inning_number", 1);
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    // parseOvers and parseCommentary each have their own try, so a failure in one
                    // still lets the other run.
                    try {
                        parseOvers(response);
                    } catch (final Exception e2) {
                        e2.printStackTrace();
                    }
                    try {
                        parseCommentary(response);
                    } catch (final Exception e3) {
                        e3.printStackTrace();
                    }

                } catch (final Exception e4) {
                    e4.printStackTrace();
                }
                // The scorecard is fetched whenever the live status was ok, even if the live
                // fields above failed to parse. A null body makes parseScorecard return at once.
                @Nullable
                final String rawData =
                        new ApiClient().fetch(config.scorecardUrl.replace("id", "" + matchId), null);
                parseScorecard(rawData);
            }
        } catch (final Exception e5) {
            e5.printStackTrace();
        }
        return null;
    }

    /**
     * Fills scorecardItems with rows of mixed types for the scorecard list. Each row is
     * tagged by order. 1 is the inning header, 2 the batting header, 3 a batter, 4 extras, 5
     * did-not-bat, 6 the bowling header, 7 a bowler, 8 the fall-of-wickets header, 9 a fall of
     * wicket and 10 the end of the inning.
     */
    public final void parseScorecard(@Nullable String rawData) {
        // With no body, no rows are added and liveScore is left as it is.
        if (rawData == null) {
            return;
        }
        try {
            final JSONObject json = new JSONObject(rawData);
            if (json.getString("status").equals("ok")) {
                final JSONObject response = json.optJSONObject("response");
                // Info rows come from the scorecard response, not from the live one.
                parseMatchInfo(response);
                try {
                    // A Completed match with man_of_the_match sets liveScore.status from the
                    // player's pid, name and thumbnail URL. A Cancelled match puts status_note
                    // into teamOne.
                    if (response.optString("status_str").equals("Completed")) {
                        if (response.has("man_of_the_match")) {
                            final JSONObject playerObj = response.optJSONObject("man_of_the_match");
                            final StatusInfo status = new StatusInfo();
                            status.code = playerObj.optInt("pid");
                            status.message = playerObj.optString("name");
                            status.imageUrl = playerObj.optString("thumb_url");
                            liveScore.status = status;
                        }
                    } else if (response.optString("status_str").equals("Cancelled")) {
                        liveScore.teamOne = response.optString("status_note", "");
                    }
                } catch (final Exception e2) {
                    e2.printStackTrace();
                }
                // A missing innings array throws here, after the info rows and the status have
                // already been set.
                @NonNull final JSONArray innings = response.optJSONArray("innings");
                // With no innings, scorecardItems stays empty.
                if (innings.length() <= 0) {
                    return;
                }
                for (int j = 0; j < innings.length(); j++) {
                    @NonNull final JSONObject inningObj = innings.optJSONObject(j);
                    // Inning header (order 1): over holds the inning number, bowler the short
                    // name, runs the batting team id, wicket the short score and extra the full
                    // score. The same object goes into both liveScore.overs and scorecardItems.
                    @NonNull final OverInfo overs = new OverInfo();
                    overs.over = inningObj.optInt("number");
                    inningObj.optString("name");
                    overs.bowler = inningObj.optString("short_name");
                    inningObj.optInt("status");
                    inningObj.optInt("result");
                    overs.runs = inningObj.optInt("batting_team_id");
                    inningObj.optInt("fielding_team_id");
                    overs.wicket = inningObj.optString("scores");
                    overs.extra = inningObj.optString("scores_full");
                    overs.order = 1;
                    liveScore.overs.add(overs);
                    scorecardItems.add(overs);
                    @NonNull final JSONArray batters = inningObj.optJSONArray("batsmen");
                    // Section headers are added only when the section has entries, while the
                    // extras row and the closing row are added for every inning.
                    if (batters.length() > 0) {
                        @NonNull final Batsman header = new Batsman();
                        header.order = 2;
                        scorecardItems.add(header);
                        for (int k = 0; k < batters.length(); k++) {
                            @NonNull
                            final Batsman batter = new Batsman();
                            batter.name = batters.optJSONObject(k).optString("name");
                            batter.batsmanId = batters.optJSONObject(k).optString("batsman_id");
                            batter.batting = batters.optJSONObject(k).optString("batting");
                            batter.position = batters.optJSONObject(k).optString("position");
                            batters.optJSONObject(k).optString("role");
                            batter.roleStr = batters.optJSONObject(k).optString("role_str");
                            batter.runs = batters.optJSONObject(k).optString("runs");
                            batter.ballsFaced = batters.optJSONObject(k).optString("balls_faced");
                            batter.fours = batters.optJSONObject(k).optString("fours");
                            batter.sixes = batters.optJSONObject(k).optString("sixes");
                            batter.howOut = batters.optJSONObject(k).optString("how_out");

                            try {

                                // The strike rate is shown with one decimal, so 133.333 becomes
                                // 133.3. Text that does not parse as a number, including empty
                                // text, is kept as given.
                                batter.strikeRate =
                                        String.format("%.1f", Double.parseDouble(batters.optJSONObject(k).optString("strike_rate")));
                            } catch (final Exception e3) {
                                e3.printStackTrace();
                                batter.strikeRate =
                                        batters.optJSONObject(k).optString("strike_rate");
                            }
                            batter.order = 3;
                            scorecardItems.add(batter);
                            // Only batters of the inning whose number equals the live inning
                            // number, and whose batting flag is the text true, go into
                            // liveScore.batters.
                            if (liveScore.matchType == overs.over) {
                                if (batter.batting.equals("true")) {
                                    liveScore.batters.add(batter);
                                }
                            }
                        }
                    }
                    // A missing extra_runs object throws and ends the parsing of this inning and
                    // every later one, keeping the rows added so far.
                    @NonNull final JSONObject extras = inningObj.optJSONObject("extra_runs");
                    @NonNull final EventInfo event = new EventInfo();
                    // Extras map onto EventInfo fields: venue holds byes, date leg byes, time
                    // wides, round no-balls and stage the total.
                    event.venue = extras.optString("byes");
                    event.date = extras.optString("legbyes");
                    event.time = extras.optString("wides");
                    event.round = extras.optString("noballs");
                    extras.optString("penalty");
                    event.stage = extras.optString("total");
                    event.order = 4;
                    scorecardItems.add(event);
                    @NonNull final JSONArray yetToBat = inningObj.optJSONArray("did_not_bat");
                    // Did-not-bat names are joined with a comma and a space into role, so three
                    // names give A, B, C.
                    if (yetToBat.length() > 0) {
                        @NonNull final ArrayList<String> players = new ArrayList<>();
                        for (int m = 0; m < yetToBat.length(); m++) {
                            final String name = yetToBat.optJSONObject(m).optString("name");
                            players.add(name);
                        }
                        @NonNull final PlayerInfo divider =
                                new PlayerInfo();
                        divider.name = "Did not Bat:";
                        divider.role = TextUtils.join(", ", players);
                        divider.order = 5;
                        scorecardItems.add(divider);
                    }
                    @NonNull final JSONArray bowlers = inningObj.optJSONArray("bowlers");
                    if (bowlers.length() > 0) {
                        @NonNull final Bowler header2 = new Bowler();
                        header2.order = 6;
                        scorecardItems.add(header2);
                        for (int k = 0; k < bowlers.length(); k++) {
                            @NonNull
                            final Bowler item = new Bowler();
                            item.name = bowlers.optJSONObject(k).optString("name");
                            item.bowlerId = bowlers.optJSONObject(k).optString("bowler_id");
                            item.bowling = bowlers.optJSONObject(k).optString("bowling");
                            bowlers.optJSONObject(k).optString("position");
                            item.overs = bowlers.optJSONObject(k).optString("overs");
                            item.maidens = bowlers.optJSONObject(k).optString("maidens");
                            item.runsConceded = bowlers.optJSONObject(k).optString("runs_conceded");
                            item.wickets = bowlers.optJSONObject(k).optString("wickets");
                            bowlers.optJSONObject(k).optString("noballs");
                            bowlers.optJSONObject(k).optString("wides");
                            item.econ = bowlers.optJSONObject(k).optString("econ");
                            item.order = 7;
                            scorecardItems.add(item);
                            try {
                                // Each bowler flagged bowling true replaces liveScore.header, so
                                // the last flagged bowler across all innings is kept.
                                if (item.bowling.equals("true")) {
                                    liveScore.header = item;
                                }
                            } catch (final Exception e4) {
                                e4.printStackTrace();
                            }
                        }
                    }
                    @NonNull final JSONArray fows = inningObj.optJSONArray("fows");
                    // Fall-of-wicket rows: team holds the name, opponent the batsman id, result
                    // the score at dismissal, venue the overs at dismissal and points the wicket
                    // number.
                    if (fows.length() > 0) {
                        @NonNull final ResultInfo rieHeader = new ResultInfo();
                        rieHeader.order = 8;
                        scorecardItems.add(rieHeader);
                        for (int k = 0; k < fows.length(); k++) {
                            @NonNull
                            final ResultInfo result = new ResultInfo();
                            result.team = fows.optJSONObject(k).optString("name");
                            result.opponent = fows.optJSONObject(k).optString("batsman_id");
                            fows.optJSONObject(k).optString("runs");
                            fows.optJSONObject(k).optString("balls");
                            fows.optJSONObject(k).optString("how_out");
                            result.result = fows.optJSONObject(k).optString("score_at_dismissal");
                            result.venue = fows.optJSONObject(k).optString("overs_at_dismissal");
                            result.points = fows.optJSONObject(k).optInt("number");
                            result.order = 9;
                            scorecardItems.add(result);
                        }
                    }
                    // Closing row that ends each inning's block in the list.
                    @NonNull final ResultInfo header3 = new ResultInfo();
                    header3.order = 10;
                    scorecardItems.add(header3);
                }
            }
        } catch (final Exception e5) {
            e5.printStackTrace();
        }
    }

    /**
     * Builds liveScore.labels with one entry per ball of the current over. The over number is the
     * part of live_score.overs before the dot, so 12.3 gives 12. Entries whose over text equals it
     * are collected in response order, and overend events are skipped. The wicket check comes
     * before the 4/6 check, so a wicket keeps its wicket colours whatever its score.
     */
    public final void parseOvers(@NonNull final JSONObject response) {
        try {
            final JSONObject scoreObj = response.optJSONObject("live_score");
            final JSONArray commentArray = response.optJSONArray("commentaries");
            final String overInfo = scoreObj.optString("overs");
            ArrayList<Label> overData = new ArrayList<>();

            final String currentOver =
                    overInfo.split("\\.")[0];
            boolean overFound =
                    false;
            for (int j = 0; j < commentArray.length(); j++) {
                if (!commentArray.optJSONObject(j).optString("event").equals("overend")) {
                    if (commentArray.optJSONObject(j).optString("over").equals(currentOver)) {
                        final Label overItem = new Label();
                        overItem.code = commentArray.optJSONObject(j).optString("score");
                        commentArray.optJSONObject(j).optString("ball");
                        if (commentArray.optJSONObject(j).optString("event").equals("wicket")) {
                            overItem.name = "#FFFFFF";
                            overItem.shortName = "#F1273C";
                        } else if (!overItem.code.equals("4") && !overItem.code.equals("6")) {
                            overItem.name = "#000000";
                            overItem.shortName = "#FFFFFF";
                        } else {
                            overItem.name = "#FFFFFF";
                            overItem.shortName = "#00AA50";
                        }
                        overData.add(overItem);
                        overFound = true;
                    }
                }
            }
            // No balls in the current over yet: show the previous over instead.
            if (!overFound) {
                // For example, overs 13.0 gives current over 13 and, if no over-13 ball is found,
                // looks back at over 12. At over 0 the lookup is for -1, which finds nothing, so
                // the labels become empty. An over text that is not an integer throws here and
                // leaves the labels unchanged.
                final String prevOver =
                        String.valueOf(Integer.parseInt(currentOver) - 1);
                overData = new ArrayList<>();
                for (int j = 0; j < commentArray.length(); j++) {
                    if (!commentArray.optJSONObject(j).optString("event").equals("overend")) {
                        if (commentArray.optJSONObject(j).optString("over").equals(prevOver)) {
                            final Label overItem = new Label();
                            overItem.code = commentArray.optJSONObject(j).optString("score");
                            commentArray.optJSONObject(j).optString("ball");
                            if (commentArray.optJSONObject(j).optString("event").equals("wicket")) {
                                overItem.name = "#FFFFFF";
                                overItem.shortName = "#F1273C";
                            } else if (!overItem.code.equals("4") && !overItem.code.equals("6")) {
                                overItem.name = "#000000";
                                overItem.shortName = "#FFFFFF";
                            } else {
                                overItem.name = "#FFFFFF";
                                overItem.shortName = "#00AA50";
                            }
                            overData.add(overItem);
                        }
                    }
                }
            }
            // Assigned only when no exception occurred, replacing any labels already on this
            // MatchData.
            liveScore.labels = overData;
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread. It copies the loader's fields into locals, finds the owning
     * fragment, and then either ends a failed refresh or shows the new data and decides whether to
     * poll again.
     */
    @Override
    public final void onPostExecute(@Nullable final String result) {
        super.onPostExecute(result);
        if (callback != null) {
            @Nullable final MatchData data = liveScore;
            @Nullable final ArrayList<NamedValue> values = infoItems;
            @Nullable final ArrayList<MatchInfo> items = commentary;
            final int battingId = battingTeamId;

            // The callback must be a MatchOrTeamsCallback whose owner is a MatchFragment. This cast
            // sits outside the try.
            @Nullable final MatchFragment fragment =
                    (MatchFragment) ((MatchOrTeamsCallback) callback).owner;

            // refreshing separates a first load, which builds the pager, from a refresh, which
            // only stops the spinner.
            final boolean isRefresh = fragment.refreshing;

            // A missing or finishing activity drops the result without touching views or config.
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }

            // A refresh whose live fetch failed (no status came back) leaves the screen as it is
            // and tries again after the usual wait.
            if (isRefresh && data.matchId.isEmpty()) {
                fragment.binding.swipeRefresh.setRefreshing(false);
                if (fragment.config.liveRefreshEnabled)
                    new Handler().postDelayed(new LiveRefreshRunnable(fragment), fragment.config.liveRefreshDelay);
                return;
            }
            // Replaces the shared list reference, so readers of config.scorecardItems see this
            // loader's rows from now on.
            config.scorecardItems = scorecardItems;

            try {
                fragment.binding.swipeRefresh.setVisibility(View.VISIBLE);
                fragment.binding.tabLayout.setVisibility(View.VISIBLE);
                fragment.binding.progressBar.setVisibility(View.GONE);

                // Defaults to the visitor team's short name and switches to the local team only
                // when the live batting team id equals the local team's id.
                @NonNull String primaryTeam =
                        fragment.config.matchParser.visitorTeam.shortName;

                if (battingId == fragment.config.matchParser.localTeam.id) {
                    primaryTeam = fragment.config.matchParser.localTeam.shortName;
                }

                if (isRefresh) {
                    fragment.binding.swipeRefresh.setRefreshing(false);
                } else {
                    // A first load builds the pager before filling it. The info rows go to
                    // liveFragment only here, so a refresh never updates them.
                    fragment.setupViewPager();

                    fragment.liveFragment.showItems(values);
                }

                // The child fragments may still be null, so each update is guarded.
                if (fragment.infoFragment != null) {
                    fragment.infoFragment.bindMatchState(data, items, primaryTeam);
                }

                if (fragment.scorecardFragment != null) {
                    fragment.scorecardFragment.updateStatus(data);
                }

                // Only the exact status text Live keeps polling; any other status stops it.
                if (data != null && data.matchId.equals("Live")) {
                    fragment.pendingRefresh = true;
                } else {
                    fragment.pendingRefresh = false;
                }

                // The next load is scheduled only when live refresh is on, the activity is alive and
                // the match is live. Otherwise pull-to-refresh is disabled.
                if (fragment.config.liveRefreshEnabled &&
                        fragment.getActivity() != null &&
                        !fragment.getActivity().isFinishing() &&
                        fragment.pendingRefresh) {

                    fragment.binding.swipeRefresh.setEnabled(true);

                    // A Handler created here uses the main looper, so the task runs on the UI
                    // thread after liveRefreshDelay milliseconds.
                    new Handler().postDelayed(
                            new LiveRefreshRunnable(fragment),
                            fragment.config.liveRefreshDelay
                    );

                } else {

                    fragment.binding.swipeRefresh.setEnabled(false);

                }

            } catch (@NonNull final Exception error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Has no methods; onPostExecute reaches the fragment by casting the listener to
     * MatchOrTeamsCallback.
     */
    public interface Listener {
    }
}

/*
 * Turns JSON match records into team and series holders. Each parse method first stores a fresh
 * TeamInfo or SeriesInfo, replacing any earlier one, then fills it through optInt and optString,
 * so missing keys give 0 or empty text instead of throwing. Two key schemes write the same
 * localTeam and visitorTeam fields, so whichever method runs last wins. Exceptions are printed and
 * swallowed.
 */
package app.data.match;

import org.json.JSONObject;

public final class MatchParser {
    public int mode = 0;
    public int seriesId;
    public String shortTitle;
    public String subtitle;
    public String status;
    public String matchState;
    public String startTime;
    public String toss;
    public TeamInfo localTeam;
    public TeamInfo visitorTeam;
    public SeriesInfo series;

    public final class SeriesInfo {
        public int seriesId;
        public String title;
        public String abbr;
        public String season;
    }

    /**
     * The int argument is not read; this form only sets mode to 1, where the no-argument form
     * keeps 0.
     */
    public MatchParser(int variant) {
        this.mode = 1;
    }

    public MatchParser() {
    }

    public final void parseSeries(JSONObject json) {
        try {
            this.series = new SeriesInfo();
            // The series id comes from the cid key; a missing or non-numeric value gives 0.
            this.series.seriesId = json.optInt("cid");
            this.series.title = json.optString("title", "");
            this.series.abbr = json.optString("abbr", "");
            json.optString("type", "");
            this.series.season = json.optString("season", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void parseLocalTeam(JSONObject json) {
        try {
            // The new TeamInfo is stored before any key is read, so a null json throws afterwards
            // and leaves localTeam with default fields.
            this.localTeam = new TeamInfo();
            this.localTeam.id = json.optInt("localteam_id");
            this.localTeam.name = json.optString("localteam_name", "");
            this.localTeam.shortName = json.optString("localteam_short_name", "");
            this.localTeam.logo = json.optString("localteam_image", "");
            // optString without a default gives empty text for a missing key, so replace never
            // gets null; for example, "120/3 (20 Over)" becomes "120/3 (20 ov)".
            this.localTeam.scores = json.optString("localteam_score").replace("Over", "ov");

            // the score parts are split out but not kept
            try {
                String firstPart = this.localTeam.scores.split("\\s+")[0];
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // A score with no whitespace, such as the empty string, splits into one element,
                // so index 1 throws; the inner catch keeps the team fields set above.
                String secondPart = this.localTeam.scores.split("\\s+")[1];
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void parseVisitorTeam(JSONObject json) {
        try {
            this.visitorTeam = new TeamInfo();
            this.visitorTeam.id = json.optInt("visitorteam_id");
            this.visitorTeam.name = json.optString("visitorteam_name", "");
            this.visitorTeam.shortName = json.optString("visitorteam_short_name", "");
            this.visitorTeam.logo = json.optString("visitorteam_image", "");
            // Unlike the local team, the visitor score is kept as read, with no change of Over to
            // ov.
            this.visitorTeam.scores = json.optString("visitorteam_score", "");
            json.optString("visitorteam_score", "");
            json.optString("visitorteam_score", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the scheme with unprefixed keys such as team_id and logo_url; the result still goes
     * into localTeam.
     */
    public final void parseTeamOne(JSONObject json) {
        try {
            this.localTeam = new TeamInfo();
            this.localTeam.id = json.optInt("team_id");
            this.localTeam.name = json.optString("name", "");
            this.localTeam.shortName = json.optString("short_name", "");
            this.localTeam.logo = json.optString("logo_url", "");
            this.localTeam.scores = json.optString("scores_full", "");
            json.optString("scores", "");
            json.optString("overs", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors parseTeamOne for visitorTeam, with the same unprefixed keys.
     */
    public final void parseTeamTwo(JSONObject json) {
        try {
            this.visitorTeam = new TeamInfo();
            this.visitorTeam.id = json.optInt("team_id");
            this.visitorTeam.name = json.optString("name", "");
            this.visitorTeam.shortName = json.optString("short_name", "");
            this.visitorTeam.logo = json.optString("logo_url", "");
            this.visitorTeam.scores = json.optString("scores_full", "");
            json.optString("scores", "");
            json.optString("overs", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

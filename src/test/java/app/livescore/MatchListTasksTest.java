/*
 * Exercises the tasks that turn match items into lists. MatchListTask handles a status tab and
 * falls back to matchListUrl. SeriesMatchesTask covers one competition, and MatchesByStatusTask
 * one team. The match and items helpers build bodies in the status/response/items shape that all
 * three read. Each serve key holds the path and, after @, the query the task requests, so the keys
 * also pin the parameters each task sends. On an error status or an unserved address, every task
 * still calls back once, with an empty list.
 */
package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.match.MatchList;
import app.data.match.MatchParser;

import java.util.ArrayList;

import org.junit.Test;

public class MatchListTasksTest extends TaskServer {

    /**
     * id also forms the short title "M" + id. teama has a score and teamb has none. The live text
     * is what series lists later show as toss.
     */
    static String match(int id, String status, int cid, String title) {
        return "{\"match_id\":" + id + ",\"short_title\":\"M" + id + "\",\"status_str\":\"" + status + "\",\"date_start\":\"2030-04-05 14:00:00\","
                + "\"live\":\"Innings break\",\"teama\":{\"team_id\":5,\"short_name\":\"AAA\",\"scores_full\":\"150/4 (20 ov)\"},"
                + "\"teamb\":{\"team_id\":6,\"short_name\":\"BBB\"},\"competition\":{\"cid\":" + cid + ",\"title\":\"" + title + "\"}}";
    }

    static String items(String... matches) {
        return "{\"status\":\"ok\",\"response\":{\"items\":[" + String.join(",", matches) + "]}}";
    }

    @Test
    public void liveTabGroupsItsMatchesByCompetitionWithTheDefaultSeriesFirstAndAnAdRow() throws Exception {
        settings.matchesUrl = HOST + "/matches";
        // For the Live tab the query has status=3 with descending gmdate order. Completed match 3
        // is left out, leaving 1 and 4 under competition 200 and 2 under 127579.
        serve("/matches@order=desc&orderby=gmdate&per_page=100&status=3", items(match(1, "Live", 200, "Other Cup"),
                match(2, "Live", 127579, "IPL"), match(3, "Completed", 200, "Other Cup"), match(4, "Live", 200, "Other Cup")));
        ArrayList<MatchList> series = new ArrayList<>();

        finish(new MatchListTask("Live", series::addAll));

        // Three rows: competition 127579 first though it was served second, then an ad row with
        // mode 1, then Other Cup.
        assertEquals(3, series.size());
        assertEquals(127579, series.get(0).id);
        // The parsed match's seriesId field holds the match_id, 2, not the competition id.
        assertEquals(2, series.get(0).matches.get(0).seriesId);
        assertEquals(1, series.get(1).mode);
        assertEquals("Other Cup", series.get(2).name);
        assertEquals(2, series.get(2).matches.size());
        MatchParser first = series.get(2).matches.get(0);
        assertEquals(1, first.seriesId);
        assertEquals("Live", first.status);
        assertEquals("AAA", first.localTeam.shortName);
        assertEquals("150/4 (20 ov)", first.localTeam.scores);
        // Other Cup keeps served order, so match 1 precedes match 4.
        assertEquals(4, series.get(2).matches.get(1).seriesId);
    }

    @Test
    public void fallsBackToTheMatchListWhenTheMatchesStatusIsNotOk() throws Exception {
        settings.matchesUrl = HOST + "/matches";
        settings.matchListUrl = HOST + "/matchlist";
        // With ads off no ad row is added, so the two groups give exactly two rows. The empty
        // Other Cup group still counts.
        settings.adsEnabled = false;
        // The Scheduled tab requests status=1. The error status makes the task read matchListUrl
        // instead.
        serve("/matches@per_page=100&status=1", "{\"status\":\"error\"}");
        serve("/matchlist@match_type=upcoming&page=1&size=50", """
                {"status":true,"data":{"matchGroup":[
                 {"seriesName":"Other Cup","series_id":200,"matches":[]},
                 {"seriesName":"IPL","series_id":127579,"matches":[{"match_id":7,"match_status":"Not Started","comment":"Toss soon",
                  "localteam_short_name":"CHL","localteam_score":"150/4 (18.2 Over)","visitorteam_short_name":"MUW",
                  "start_date":"2030-04-05T14:00:00.000Z"}]}]}}""");
        ArrayList<MatchList> series = new ArrayList<>();

        finish(new MatchListTask("Scheduled", series::addAll));

        assertEquals(2, series.size());
        // The group with series_id 127579 is moved first, as on the Live tab.
        assertEquals("IPL", series.get(0).name);
        MatchParser match = series.get(0).matches.get(0);
        assertEquals(7, match.seriesId);
        // "Not Started" is reported as the tab name, Scheduled.
        assertEquals("Scheduled", match.status);
        // The ISO start "2030-04-05T14:00:00.000Z" becomes "2030-04-05 14:00:00".
        assertEquals("2030-04-05 14:00:00", match.startTime);
        // "(18.2 Over)" becomes "(18.2 ov)".
        assertEquals("150/4 (18.2 ov)", match.localTeam.scores);
        assertEquals("MUW", match.visitorTeam.shortName);
        // The match's series comes from the group around it: series_id 127579 and seriesName.
        assertEquals(127579, match.series.seriesId);
        assertEquals("IPL", match.series.title);
    }

    @Test
    public void seriesAndTeamListsKeepEveryMatchInOrder() throws Exception {
        settings.seriesMatchesUrl = HOST + "/competitions/id/matches";
        settings.matchesByStatusUrl = HOST + "/teams/id/matches";
        // SeriesMatchesTask puts the competition id in the path and asks for paged=1 and
        // per_page=200. MatchesByStatusTask(2, 2, 1101) puts 1101 in the path, its two 2s go into
        // paged and status, and per_page is 50.
        serve("/competitions/127579/matches@paged=1&per_page=200", items(match(3, "Completed", 127579, "IPL"), match(1, "Live", 127579, "IPL")));
        serve("/teams/1101/matches@paged=2&per_page=50&status=2", items(match(3, "Completed", 127579, "IPL")));
        ArrayList<MatchParser> seriesMatches = new ArrayList<>();
        ArrayList<MatchParser> teamMatches = new ArrayList<>();

        finish(new SeriesMatchesTask(127579, seriesMatches::addAll));
        finish(new MatchesByStatusTask(2, 2, 1101, teamMatches::addAll));

        assertEquals(2, seriesMatches.size());
        // Series lists keep every match in served order, Completed before Live, with no status
        // filter.
        assertEquals("Completed", seriesMatches.get(0).status);
        // Series lists copy the live text into toss, while the team list below leaves toss null.
        assertEquals("Innings break", seriesMatches.get(0).toss);
        assertEquals(1, seriesMatches.get(1).seriesId);
        assertEquals(127579, seriesMatches.get(1).series.seriesId);
        assertEquals(1, teamMatches.size());
        assertEquals("M3", teamMatches.get(0).shortTitle);
        assertNull(teamMatches.get(0).toss);
    }

    @Test
    public void deliversAnEmptyListWhenThereIsNoBodyOrTheStatusIsNotOk() throws Exception {
        settings.matchesUrl = HOST + "/matches";
        settings.matchListUrl = HOST + "/matchlist";
        settings.seriesMatchesUrl = HOST + "/competitions/id/matches";
        settings.matchesByStatusUrl = HOST + "/teams/id/matches";
        // Only the team call has a body, and its status is error. The matches, matchlist and
        // series addresses serve nothing, so all three callbacks get empty lists.
        serve("/teams/1101/matches@paged=1&per_page=50&status=1", "{\"status\":\"error\",\"response\":{\"items\":[]}}");
        ArrayList<Object> results = new ArrayList<>();

        finish(new MatchListTask("Completed", list -> results.add(list)));
        finish(new SeriesMatchesTask(127579, list -> results.add(list)));
        finish(new MatchesByStatusTask(1, 1, 1101, list -> results.add(list)));

        assertEquals(3, results.size());
        for (Object list : results) {
            assertTrue(((ArrayList<?>) list).isEmpty());
        }
    }
}

/*
 * Checks two tasks, each against a served body and against failed or incomplete ones. SquadLoader
 * builds, for each team, a player list split into playing and bench sections. CommentaryTask turns
 * one innings' commentary into display rows, resolving names from the inning's batsmen and
 * bowlers. In every failing case here, the callback still runs once, with an empty list.
 */
package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.match.MatchInfo;
import app.data.match.SquadParser;

import dream.team.match.live.model.Player;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MatchTasksTest extends TaskServer {

    @Test
    public void matchSquadsListPlayingXiThenBenchForEachTeam() throws Exception {
        settings.squadsUrl = HOST + "/matches/id/squads";
        // playing11 comes both as the string "true"/"false" and as a boolean, and teamb's team_id
        // as a string. All are accepted.
        serve("/matches/71001/squads", """
                {"status":"ok","response":{"teams":[{"tid":1101,"abbr":"CHL"},{"tid":1102,"abbr":"MUW"}],
                 "teama":{"team_id":1101,"squads":[{"player_id":"114","playing11":"false"},{"player_id":"111","playing11":"true"}]},
                 "teamb":{"team_id":"1102","squads":[{"player_id":"211","playing11":true}]},
                 "players":[{"pid":111,"title":"Arjun Mehta","short_name":"A Mehta","playing_role":"bat"},
                  {"pid":114,"title":"Pranav Menon","playing_role":"bowl"},{"pid":211,"title":"Rohan Das","playing_role":"all"}]}}""");
        ArrayList<SquadParser> squads = new ArrayList<>();

        finish(new SquadLoader(71001, squads::addAll));

        assertEquals(2, squads.size());
        // The team id is a string even where the JSON holds a number.
        assertEquals("1101", squads.get(0).teamId);
        assertEquals("CHL", squads.get(0).teamName);
        ArrayList<Player> home = squads.get(0).players;
        // Home rows run: PLAYING XI header (1), player 111 (2), BENCH header (1), player 114 (2),
        // and a last row of type 3. Player 111 comes first though listed second.
        assertEquals(Arrays.asList(1, 2, 1, 2, 3), viewTypes(home));
        assertEquals("PLAYING XI", home.get(0).title);
        assertEquals(111, home.get(1).id);
        // Role codes become names: bat is Batsmen, bowl is Bowler, all is All Rounder.
        assertEquals("Batsmen", home.get(1).role);
        assertEquals("BENCH", home.get(2).title);
        assertEquals("Bowler", home.get(3).role);
        ArrayList<Player> away = squads.get(1).players;
        // With nobody on the bench the BENCH header is left out, giving three rows.
        assertEquals(Arrays.asList(1, 2, 3), viewTypes(away));
        assertEquals("All Rounder", away.get(1).role);
    }

    /**
     * Collects the view type of each row so a layout is checked in one assertion.
     */
    static ArrayList<Integer> viewTypes(ArrayList<Player> players) {
        ArrayList<Integer> types = new ArrayList<>();
        for (Player player : players) {
            types.add(player.viewType);
        }
        return types;
    }

    @Test
    public void commentaryIsNewestFirstWithNamesAndAnAdRowBeforeEachOverSummary() throws Exception {
        settings.commentaryUrl = HOST + "/matches/id/innings/key/commentary";
        // The innings number 2 takes the key slot of the commentary path.
        serve("/matches/71001/innings/2/commentary", """
                {"status":"ok","response":{
                 "inning":{"batsmen":[{"batsman_id":"212","name":"S Khan"}],"bowlers":[{"bowler_id":"113","name":"V Singh"}]},
                 "commentaries":[
                  {"event":"overend","over":"12","runs":"9","score":"88/2","bats":[{"batsman_id":"212","runs":"41","balls_faced":"30"},
                   {"batsman_id":"999","runs":"1","balls_faced":"2"}],"bowls":[{"bowler_id":"113","overs":"3","maidens":"0",
                   "runs_conceded":"24","wickets":"1"}]},
                  {"event":"ball","over":"12","ball":"1","run":"4","commentary":"FOUR!"},
                  {"event":"wicket","over":"12","ball":"2","run":"0","commentary":"OUT!","wicket_batsman_id":"212","how_out":"c Mehta b Singh"},
                  {"event":"ball","over":"12","ball":"3","run":"0","commentary":"Dot."}]}}""");
        ArrayList<MatchInfo> rows = new ArrayList<>();

        finish(new CommentaryTask(71001, 2, rows::addAll));

        ArrayList<Integer> ids = new ArrayList<>();
        for (MatchInfo row : rows) {
            ids.add(row.id);
        }
        // Rows are newest first. Ball 3 (2), the wicket (3), ball 1 (2), the ad row (5), then the
        // over summary (1).
        assertEquals(Arrays.asList(2, 3, 2, 5, 1), ids);
        assertEquals("Dot.", rows.get(0).toss);
        // The wicket row takes the batsman's name from the inning's batsmen list by
        // wicket_batsman_id, followed by how_out in brackets.
        assertEquals("out: S Khan (c Mehta b Singh)", rows.get(1).status);
        assertEquals("#F1273C", rows.get(1).umpire);
        assertEquals("4", rows.get(2).shortName);
        // The four is colored #00AA50, the wicket #F1273C.
        assertEquals("#00AA50", rows.get(2).umpire);
        // Batsman id 999 is not in the inning list and is shown as NF. Bowlers are shown as
        // overs-maidens-runs-wickets.
        assertEquals(Arrays.asList("S Khan: 41 (30)", "NF: 1 (2)"), rows.get(4).squadA);
        assertEquals(Arrays.asList("V Singh: 3-0-24-1"), rows.get(4).squadB);
    }

    @Test
    public void squadsAndCommentaryAreEmptyWithoutAnOkBodyOrTheInning() throws Exception {
        settings.squadsUrl = HOST + "/matches/id/squads";
        settings.commentaryUrl = HOST + "/matches/id/innings/key/commentary";
        serve("/matches/71001/squads", "{\"status\":\"error\"}");
        // Innings 1 has commentary but no inning object. Match 71002 and innings 2 have nothing
        // served.
        serve("/matches/71001/innings/1/commentary", "{\"status\":\"ok\",\"response\":{\"commentaries\":[{\"event\":\"ball\"}]}}");
        ArrayList<Object> results = new ArrayList<>();

        finish(new SquadLoader(71001, list -> results.add(list)));
        finish(new SquadLoader(71002, list -> results.add(list)));
        finish(new CommentaryTask(71001, 1, list -> results.add(list)));
        finish(new CommentaryTask(71001, 2, list -> results.add(list)));

        assertEquals(4, results.size());
        for (Object list : results) {
            assertTrue(((ArrayList<?>) list).isEmpty());
        }
    }
}

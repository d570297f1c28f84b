/*
 * Checks the competition and team tasks behind series screens: teams, a team's competitions, stat
 * types and their leaderboards, standings and squads. Each test points settings URLs at HOST, with
 * "id" and "key" in the path standing in for the competition or team id and the stat key. It
 * registers bodies with serve and runs each task with finish. Rows are told apart by view types,
 * item types or versions, so the checks pin both the mapping of JSON keys onto shared fields and
 * where extra rows are placed. A missing status, missing section or unserved address gives an
 * empty list.
 */
package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.match.DetailData;
import app.data.match.MatchList;
import app.data.match.StandingRow;

import dream.team.match.live.model.Squad;
import dream.team.match.live.model.Stat;
import dream.team.match.live.model.Team;

import java.util.ArrayList;

import org.junit.Test;

public class SeriesTasksTest extends TaskServer {

    @Test
    public void teamsAndCompetitionsAreReadWithAnAdRowAfterTheTeams() throws Exception {
        settings.teamsUrl = HOST + "/competitions/id/teams";
        settings.competitionsUrl = HOST + "/teams/id/competitions";
        // Two teams are served, and only the first has image URLs.
        serve("/competitions/127579/teams", """
                {"status":"ok","response":{"teams":[{"tid":1101,"title":"Chennai Lions","abbr":"CHL","thumb_url":"t.png","logo_url":"l.png"},
                 {"tid":1102,"title":"Mumbai Waves","abbr":"MUW"}]}}""");
        serve("/teams/1101/competitions", """
                {"status":"ok","response":{"items":[{"cid":127579,"title":"IPL 2030","datestart":"2026-11-20","dateend":"2027-01-10"}]}}""");
        ArrayList<Team> teams = new ArrayList<>();
        ArrayList<MatchList> seasons = new ArrayList<>();

        finish(new TeamsTask(127579, teams::addAll));
        finish(new CompetitionsTask(1101, seasons::addAll));

        // Two teams plus a last row of view type 1 make three rows.
        assertEquals(3, teams.size());
        assertEquals(1101, teams.get(0).teamId);
        assertEquals("CHL", teams.get(0).abbr);
        assertEquals("t.png", teams.get(0).thumbUrl);
        assertEquals("MUW", teams.get(1).abbr);
        assertEquals(1, teams.get(2).viewType);
        assertEquals(1, seasons.size());
        // cid becomes id, title becomes name, and the start and end dates land in the date and
        // venue fields.
        assertEquals(127579, seasons.get(0).id);
        assertEquals("IPL 2030", seasons.get(0).name);
        assertEquals("2026-11-20", seasons.get(0).date);
        assertEquals("2027-01-10", seasons.get(0).venue);
    }

    @Test
    public void statTypesListEachGroupAndItsTypesAndTheLeaderboardFollowsTheGroup() throws Exception {
        settings.statTypesUrl = HOST + "/competitions/id/stattypes";
        settings.seriesStatsUrl = HOST + "/competitions/id/stats/key";
        // Ads are off while stat types are listed, so no extra rows enter the count of 5.
        settings.adsEnabled = false;
        // Each group gives a header (itemType 1) followed by one itemType 2 row per type. Two
        // groups with 1 and 2 types give 2 + 3 = 5 rows.
        serve("/competitions/127579/stattypes", """
                {"status":"ok","response":{"stat_types":[{"group_title":"Batting","types":{"batting_most_runs":"Most Runs"}},
                 {"group_title":"Team","types":{"team_total_runs":"Most Runs","team_total_wickets":"Most Wickets"}}]}}""");
        serve("/competitions/127579/stats/batting_most_runs@per_page=20", """
                {"status":"ok","response":{"stats":[{"player":{"pid":111,"title":"Arjun Mehta"},"matches":"4","innings":"4","runs":"231"}]}}""");
        serve("/competitions/127579/stats/team_total_runs@per_page=20", """
                {"status":"ok","response":{"stats":[{"team":{"tid":1101,"abbr":"CHL"},"runs":"652","run100":"1","run50":"4"}]}}""");
        ArrayList<Stat> stats = new ArrayList<>();

        finish(new StatTypesTask(127579, stats::addAll));

        assertEquals(5, stats.size());
        assertEquals(1, stats.get(0).itemType);
        assertEquals("Batting", stats.get(0).value);
        Stat mostRuns = stats.get(1);
        assertEquals(2, mostRuns.itemType);
        // A type row holds the stat key, its label and the title of its group.
        assertEquals("batting_most_runs", mostRuns.key);
        assertEquals("Most Runs", mostRuns.value);
        assertEquals("Batting", mostRuns.group);
        assertEquals("Team", stats.get(3).group);

        ArrayList<DetailData> batters = new ArrayList<>();
        ArrayList<DetailData> teams = new ArrayList<>();
        // Ads back on: one batter row plus a row of version 2 gives two entries.
        settings.adsEnabled = true;
        // The key of the chosen Stat fills the path, and per_page=20 is requested.
        finish(new SeriesStatsTask(mostRuns, 127579, batters::addAll));
        finish(new SeriesStatsTask(stats.get(3), 127579, teams::addAll));

        assertEquals(2, batters.size());
        assertEquals(111, batters.get(0).id);
        assertEquals("Arjun Mehta", batters.get(0).name);
        // For player stats the match count goes into shortName and runs into scores.
        assertEquals("4", batters.get(0).shortName);
        assertEquals("231", batters.get(0).scores);
        assertEquals(2, batters.get(1).version);
        // Team stats put abbr into name, runs into shortName, run100 into logo and run50 into
        // scores.
        assertEquals("CHL", teams.get(0).name);
        assertEquals("652", teams.get(0).shortName);
        assertEquals("1", teams.get(0).logo);
        assertEquals("4", teams.get(0).scores);
    }

    @Test
    public void standingsGiveEachRoundAHeaderOnlyWhenThereAreSeveral() throws Exception {
        settings.standingsUrl = HOST + "/competitions/id/standings";
        // One round has three teams with positive, negative and zero net run rates. Only the first
        // team has full figures and an abbreviation.
        String round = "{\"round\":{\"name\":\"Group %s\"},\"standings\":[{\"team\":{\"title\":\"Mumbai Waves\",\"abbr\":\"MUW\"},\"played\":\"4\","
                + "\"win\":\"3\",\"draw\":\"0\",\"loss\":\"1\",\"netrr\":\"0.612\",\"points\":\"6\"},{\"team\":{\"title\":\"Kolkata Tigers\"},"
                + "\"netrr\":\"-0.498\"},{\"team\":{\"title\":\"Bengaluru Stars\"},\"netrr\":\"0\"}]}";
        serve("/competitions/1/standings", "{\"status\":\"ok\",\"response\":{\"standings\":[" + String.format(round, "A") + "]}}");
        serve("/competitions/2/standings", "{\"status\":\"ok\",\"response\":{\"standings\":["
                + String.format(round, "A") + "," + String.format(round, "B") + "]}}");
        ArrayList<StandingRow> one = new ArrayList<>();
        ArrayList<StandingRow> two = new ArrayList<>();

        finish(new StandingsTask(1, one::addAll));
        finish(new StandingsTask(2, two::addAll));

        // One round gives no named header: a type 2 row, three team rows of type 3, and a type 4
        // row make 5.
        assertEquals(5, one.size());
        assertEquals(2, one.get(0).viewType);
        StandingRow first = one.get(1);
        assertEquals(3, first.viewType);
        assertEquals(1, first.position);
        assertEquals("Mumbai Waves", first.label);
        assertEquals("MUW", first.abb);
        assertEquals("3", first.won);
        // A positive net run rate gains a plus sign, while negative and zero stay as sent.
        assertEquals("+0.612", first.netRunRate);
        assertEquals("-0.498", one.get(2).netRunRate);
        assertEquals("0", one.get(3).netRunRate);
        // Positions count up from 1 in served order, so the third team is 3.
        assertEquals(3, one.get(3).position);
        assertEquals(4, one.get(4).viewType);
        // With two rounds each gets a type 1 header holding its name. Each round takes 6 rows, so
        // Group B's header is at index 6 and the total is 12.
        assertEquals(12, two.size());
        assertEquals(1, two.get(0).viewType);
        assertEquals("Group A", two.get(0).label);
        assertEquals("Group B", two.get(6).label);
    }

    @Test
    public void seriesSquadsHoldTheirPlayersWithRoleNames() throws Exception {
        settings.seriesSquadsUrl = HOST + "/competitions/id/squads";
        serve("/competitions/127579/squads", """
                {"status":"ok","response":{"squads":[{"team_id":"1101","title":"Chennai Lions","players":[
                 {"pid":111,"title":"Arjun Mehta","short_name":"A Mehta","playing_role":"bat"},
                 {"pid":112,"title":"Kiran Rao","playing_role":"wk"}]}]}}""");
        ArrayList<Squad> squads = new ArrayList<>();

        finish(new SquadsTask(127579, squads::addAll));

        assertEquals(1, squads.size());
        // team_id stays the string "1101".
        assertEquals("1101", squads.get(0).teamId);
        assertEquals("Chennai Lions", squads.get(0).title);
        assertEquals(2, squads.get(0).players.size());
        assertEquals(111, squads.get(0).players.get(0).id);
        assertEquals("Batsmen", squads.get(0).players.get(0).role);
        // Role codes become names: bat is Batsmen, wk is Wicket Keeper.
        assertEquals("Wicket Keeper", squads.get(0).players.get(1).role);
    }

    @Test
    public void aMissingStatusObjectOrBodyLeavesTheListEmpty() throws Exception {
        settings.teamsUrl = HOST + "/competitions/id/teams";
        settings.statTypesUrl = HOST + "/competitions/id/stattypes";
        settings.standingsUrl = HOST + "/competitions/id/standings";
        settings.seriesSquadsUrl = HOST + "/competitions/id/squads";
        settings.competitionsUrl = HOST + "/teams/id/competitions";
        // Teams has no status key, stattypes has no stat_types, and standings has no response.
        // Squads and competitions are not served. All five tasks deliver an empty list.
        serve("/competitions/127579/teams", "{\"response\":{\"teams\":[{\"tid\":1}]}}");
        serve("/competitions/127579/stattypes", "{\"status\":\"ok\",\"response\":{}}");
        serve("/competitions/127579/standings", "{\"status\":\"ok\"}");
        ArrayList<Object> results = new ArrayList<>();

        finish(new TeamsTask(127579, list -> results.add(list)));
        finish(new StatTypesTask(127579, list -> results.add(list)));
        finish(new StandingsTask(127579, list -> results.add(list)));
        finish(new SquadsTask(127579, list -> results.add(list)));
        finish(new CompetitionsTask(1101, list -> results.add(list)));

        assertEquals(5, results.size());
        for (Object list : results) {
            assertTrue(((ArrayList<?>) list).isEmpty());
        }
    }
}

/*
 * Checks RankingsTask and PlayerDescriptionTask against served bodies. RankingsTask rebuilds
 * settings.rankings from grouped rank lists and calls back once. PlayerDescriptionTask passes back
 * a description, or an empty string when it cannot get one.
 */
package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dream.team.match.live.model.Ranking;

import java.util.ArrayList;

import org.junit.Test;

public class PlayerTasksTest extends TaskServer {

    /**
     * Puts the same row in the odis, tests and t20s lists. Tests also gets a rank 0 row that does
     * not raise the count of 12.
     */
    static String lists(String row) {
        return "{\"odis\":[" + row + "],\"tests\":[" + row + ",{\"rank\":\"0\",\"player\":\"Dropped\"}],\"t20s\":[" + row + "]}";
    }

    @Test
    public void rankingsFillTwelveListsWithPlayersOrPoints() throws Exception {
        settings.rankingsUrl = HOST + "/rankings";
        String player = "{\"rank\":\"1\",\"player\":\"Arjun Mehta\",\"team\":\"IND\",\"rating\":\"880\"}";
        serve("/rankings", "{\"status\":\"ok\",\"response\":{\"ranks\":{\"batsmen\":" + lists(player) + ",\"bowlers\":" + lists(player)
                + ",\"all-rounders\":" + lists(player) + ",\"teams\":" + lists("{\"rank\":\"1\",\"team\":\"India\",\"rating\":\"121\",\"points\":\"4200\"}")
                + "}}}");
        ArrayList<String> answers = new ArrayList<>();

        finish(new RankingsTask(answers::add));

        assertEquals(1, answers.size());
        // Four groups times three formats give 12 entries.
        assertEquals(12, settings.rankings.size());
        // Indexed by type, so the array is sized 13 to hold types up to 12. Types above 3 are
        // player lists without points, and types 1 to 3 are team lists with points.
        boolean[] seen = new boolean[13];
        for (Ranking ranking : settings.rankings) {
            seen[ranking.type] = true;
            if (ranking.type > 3) {
                assertEquals("Arjun Mehta", ranking.player);
                assertNull(ranking.points);
            } else {
                assertEquals("4200", ranking.points);
                assertEquals("India", ranking.team);
            }
        }
        for (int type = Ranking.TEST_TEAMS; type <= Ranking.T20_ALL_ROUNDERS; type++) {
            assertEquals("type " + type, true, seen[type]);
        }
    }

    @Test
    public void rankingsKeepThePreviousListsUnlessOkAndStopAtAMissingGroup() throws Exception {
        settings.rankingsUrl = HOST + "/rankings";
        // A leftover entry stays in place while the response status is not ok.
        settings.rankings.add(new Ranking());
        serve("/rankings", "{\"status\":\"error\"}");

        finish(new RankingsTask(s -> { }));
        assertEquals(1, settings.rankings.size());

        // Only batsmen is present, so three lists are built and reading stops at the missing
        // bowlers group. The old entry is gone, and ODI batsmen comes first.
        serve("/rankings", "{\"status\":\"ok\",\"response\":{\"ranks\":{\"batsmen\":" + lists("{\"rank\":\"2\",\"player\":\"X\"}") + "}}}");
        finish(new RankingsTask(s -> { }));
        assertEquals(3, settings.rankings.size());
        assertEquals(Ranking.ODI_BATSMEN, settings.rankings.get(0).type);
    }

    @Test
    public void descriptionIsTheTextOrEmptyOnAnyFailure() throws Exception {
        settings.playerDescriptionUrl = HOST + "/players/id/description";
        // The description is passed through with its HTML tags.
        serve("/players/111/description", "{\"error\":false,\"player\":{\"description\":\"<p>Opening batter.</p>\"}}");
        serve("/players/211/description", "{\"error\":true,\"player\":{\"description\":\"hidden\"}}");
        serve("/players/311/description", "{\"error\":\"false\"}");
        ArrayList<String> texts = new ArrayList<>();

        // 211 has error true, 311 has no player object and a string error, and 411 serves nothing.
        // Each gives an empty string.
        for (int id : new int[] {111, 211, 311, 411}) {
            finish(new PlayerDescriptionTask(id, texts::add));
        }

        assertEquals("<p>Opening batter.</p>", texts.get(0));
        assertEquals("", texts.get(1));
        assertEquals("", texts.get(2));
        assertEquals("", texts.get(3));
    }
}

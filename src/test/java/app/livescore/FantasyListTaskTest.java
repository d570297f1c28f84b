/*
 * Runs FantasyListTask against the stubbed server set up by TaskServer and checks which entries
 * reach the callback. Each test points settings.fantasyUrl at HOST, registers a body with serve,
 * and runs the task with finish. The callback receives the whole list at once, even when that list
 * is empty.
 */
package app.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import dream.team.match.live.model.Fantasy;

import java.util.ArrayList;

import org.junit.Test;

public class FantasyListTaskTest extends TaskServer {

    /**
     * Builds one entry in which each team block is a one-element array, and only team 1 has a
     * logo.
     */
    static String entry(String id, String category, String date) {
        return "{\"match_id\":\"" + id + "\",\"match_category\":\"" + category + "\",\"match_date\":\"" + date + "\",\"tournament_name\":\"IPL 2030\","
                + "\"team1data\":[{\"team_name\":\"Chennai Lions\",\"team_logo\":\"chl.png\",\"team_short_name\":\"CHL\"}],"
                + "\"team2data\":[{\"team_name\":\"Bengaluru Stars\",\"team_short_name\":\"BGS\"}],\"category_name\":\"T20\"}";
    }

    @Test
    public void keepsOnlyUpcomingMatchesOfCategoryOne() throws Exception {
        settings.fantasyUrl = HOST + "/fantasy";
        // Of three entries only 71002 is kept. 71003 has a 2020 date, and 71004 is category 2.
        serve("/fantasy", "{\"Result\":true,\"ResultData\":[" + entry("71002", "1", "2030-04-05 19:30:00") + ","
                + entry("71003", "1", "2020-01-01 19:30:00") + "," + entry("71004", "2", "2030-04-07 19:30:00") + "]}");
        ArrayList<Fantasy> matches = new ArrayList<>();

        finish(new FantasyListTask(matches::addAll));

        assertEquals(1, matches.size());
        Fantasy match = matches.get(0);
        // match_id arrives as the string "71002" but is read as an int.
        assertEquals(71002, match.matchId);
        assertEquals("IPL 2030", match.tournamentName);
        assertEquals("chl.png", match.team1Logo);
        assertEquals("BGS", match.team2ShortName);
        assertEquals("2030-04-05 19:30:00", match.matchDate);
    }

    @Test
    public void isEmptyWhenTheResultIsFalseOrThereIsNoBody() throws Exception {
        settings.fantasyUrl = HOST + "/fantasy";
        // A false Result discards an entry that passes the date and category checks in the test
        // above.
        serve("/fantasy", "{\"Result\":false,\"ResultData\":[" + entry("71002", "1", "2030-04-05 19:30:00") + "]}");
        ArrayList<Object> results = new ArrayList<>();

        finish(new FantasyListTask(list -> results.add(list)));
        // Nothing is served at /none, yet the callback still runs once, with an empty list.
        settings.fantasyUrl = HOST + "/none";
        finish(new FantasyListTask(list -> results.add(list)));

        assertEquals(2, results.size());
        assertTrue(((ArrayList<?>) results.get(0)).isEmpty());
        assertTrue(((ArrayList<?>) results.get(1)).isEmpty());
    }
}

/*
 * Checks how MatchParser fills one series and two team objects. The input comes either as flat
 * localteam_/visitorteam_ keys or as team_id/short_name objects. It also checks what the parser
 * builds when keys, or the whole object, are missing. Each parse call sets one object, so several
 * calls can be made on the same parser.
 */
package app.data.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.json.JSONObject;
import org.junit.Test;

public class MatchParserTest {

    @Test
    public void parsesSeriesAndBothTeams() throws Exception {
        JSONObject json = new JSONObject("{\"cid\":127579,\"title\":\"Premier League\",\"abbr\":\"PL\","
                + "\"season\":\"2026\",\"localteam_id\":5,\"localteam_short_name\":\"MI\","
                + "\"localteam_image\":\"mi.png\",\"localteam_score\":\"150/4 (20 Over)\","
                + "\"visitorteam_id\":7,\"visitorteam_short_name\":\"CSK\",\"visitorteam_score\":\"120/9 (20 Over)\"}");
        MatchParser parser = new MatchParser();
        parser.parseSeries(json);
        parser.parseLocalTeam(json);
        parser.parseVisitorTeam(json);
        assertEquals(127579, parser.series.seriesId);
        assertEquals("Premier League", parser.series.title);
        // Season stays the string sent, not a number.
        assertEquals("2026", parser.series.season);
        assertEquals(5, parser.localTeam.id);
        assertEquals("MI", parser.localTeam.shortName);
        assertEquals("mi.png", parser.localTeam.logo);
        // The local score has "(20 Over)" shortened to "(20 ov)". The visitor score at the end
        // keeps its raw text.
        assertEquals("150/4 (20 ov)", parser.localTeam.scores);
        assertEquals(7, parser.visitorTeam.id);
        assertEquals("120/9 (20 Over)", parser.visitorTeam.scores);
    }

    @Test
    public void teamOneAndTwoReplaceTheTeamsAndMissingKeysGiveDefaults() throws Exception {
        MatchParser parser = new MatchParser();
        parser.parseLocalTeam(new JSONObject("{\"localteam_short_name\":\"MI\"}"));
        // parseTeamOne overwrites the local team set just before, so the short name MI is replaced
        // by RCB.
        parser.parseTeamOne(new JSONObject("{\"team_id\":9,\"short_name\":\"RCB\",\"scores_full\":\"99/1 (10 ov)\"}"));
        // An empty object still yields a visitor team, with id 0 and an empty short name instead
        // of null.
        parser.parseTeamTwo(new JSONObject("{}"));
        assertEquals(9, parser.localTeam.id);
        assertEquals("RCB", parser.localTeam.shortName);
        assertEquals("99/1 (10 ov)", parser.localTeam.scores);
        assertNotNull(parser.visitorTeam);
        assertEquals(0, parser.visitorTeam.id);
        assertEquals("", parser.visitorTeam.shortName);
        // Even a null object leaves series non-null.
        parser.parseSeries(null);
        assertNotNull(parser.series);
    }
}

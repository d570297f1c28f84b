package app.data.match;

import java.util.ArrayList;

/**
 * Mutable record for one match. The id, team and venue strings start empty rather than null, and
 * matchType starts at 1. All three lists start empty, while status and header stay null until set.
 */
public final class MatchData {
    public String matchId = "";
    public String teamOne = "";
    public String teamTwo = "";
    public String venueName = "";
    public int matchType = 1;
    public StatusInfo status;
    public Bowler header;
    public ArrayList<OverInfo> overs = new ArrayList<>();
    public ArrayList<Batsman> batters = new ArrayList<>();
    public ArrayList<Label> labels = new ArrayList<>();
}

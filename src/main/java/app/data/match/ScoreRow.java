package app.data.match;

/**
 * Scorecard row of twenty-two string fields. Each starts as "-" instead of null, so reading any
 * field that was never set gives "-" rather than null, and an unset cell reads as a dash.
 */
public final class ScoreRow {
    public String name = "-";
    public String dismissal = "-";
    public String runs = "-";
    public String balls = "-";
    public String fours = "-";
    public String sixes = "-";
    public String strikeRate = "-";
    public String minutes = "-";
    public String wickets = "-";
    public String overs = "-";
    public String maidens = "-";
    public String economy = "-";
    public String extras = "-";
    public String total = "-";
    public String runRate = "-";
    public String target = "-";
    public String status = "-";
    public String position = "-";
    public String captain = "-";
    public String keeper = "-";
    public String role = "-";
    public String notes = "-";
}

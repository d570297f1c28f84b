package app.data.match;

/**
 * One batting row of an innings, plus order from BaseInfo. A header row carries no data.
 */
public final class Batsman extends BaseInfo {
    public String name;
    public String batsmanId;
    public String batting;
    public String position;
    public String roleStr;
    public String runs;
    public String ballsFaced;
    public String fours;
    public String sixes;
    public String howOut;
    public String strikeRate;
}

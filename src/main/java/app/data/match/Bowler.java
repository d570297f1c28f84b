package app.data.match;

/**
 * One bowling row of an innings, plus order from BaseInfo. A header row carries no data.
 */
public final class Bowler extends BaseInfo {
    public String name;
    public String bowlerId;
    public String bowling;
    public String overs;
    public String maidens;
    public String runsConceded;
    public String wickets;
    public String econ;
}

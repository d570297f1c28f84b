package app.data.match;

/**
 * Extends BaseInfo with an over number, its runs and three strings.
 */
public final class OverInfo extends BaseInfo {
    public int over;
    public int runs;
    public String bowler;
    public String extra;
    public String wicket;
}

package app.data.match;

/**
 * One row of a points table. viewType 1 is a round title (label), 2 the column header, 3 a team
 * (position, label, abb and figures), 4 the ad row.
 */
public final class StandingRow {
    public int viewType;
    public int position;
    public String label;
    public String abb;
    public String played;
    public String won;
    public String drawn;
    public String lost;
    public String netRunRate;
    public String points;

    public StandingRow(int viewType) {
        this.viewType = viewType;
    }
}

package app.data.match;

/**
 * Extends BaseInfo with team, opponent, result, venue and an int points.
 */
public final class ResultInfo extends BaseInfo {
    public String team;
    public String opponent;
    public String result;
    public String venue;
    public int points;
}

package dream.team.match.live.model;

/**
 * One row of the ICC rankings. type is the ranking code: format tab (0 Test, 1 ODI, 2 T20) + 1 +
 * 3 * kind (0 teams, 1 batsmen, 2 bowlers, 3 all-rounders), so 1 to 12. EXTRA_ROW_TYPE, outside
 * that range, marks the ad row.
 */
public final class Ranking {
    public static final int EXTRA_ROW_TYPE = 0;
    public static final int TEST_TEAMS = 1;
    public static final int ODI_TEAMS = 2;
    public static final int T20_TEAMS = 3;
    public static final int TEST_BATSMEN = 4;
    public static final int ODI_BATSMEN = 5;
    public static final int T20_BATSMEN = 6;
    public static final int TEST_BOWLERS = 7;
    public static final int ODI_BOWLERS = 8;
    public static final int T20_BOWLERS = 9;
    public static final int TEST_ALL_ROUNDERS = 10;
    public static final int ODI_ALL_ROUNDERS = 11;
    public static final int T20_ALL_ROUNDERS = 12;

    public int type;
    public String rank;
    public String team;
    public String player;
    public String rating;
    public String points;
}

package dream.team.match.live.model;

/**
 * One row of a squad list: viewType 1 is a section header (title), 2 a player, 3 the ad or bench
 * row.
 */
public class Player {
    public int id;
    public String title;
    public String shortName;
    public String firstName;
    public String role;
    public int viewType;

    public Player() {
    }

    public Player(int viewType) {
        this.viewType = viewType;
    }
}

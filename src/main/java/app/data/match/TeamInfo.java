/*
 * Plain holder of a team's id, names, logo and score text.
 */
package app.data.match;

public final class TeamInfo {
    public int id;
    public String name;
    public String shortName;
    public String logo;
    public String scores;
}

package dream.team.match.live.model;

import base.BaseModel;

/**
 * A player's profile, the first entry of the player details list. birthDate is "yyyy-MM-dd" or
 * "" when unknown; role is a code (bat, bowl, all, wk).
 */
public final class Info extends BaseModel {
    public int id;
    public String title;
    public String shortName;
    public String firstName;
    public String lastName;
    public String middleName;
    public String birthDate;
    public String birthPlace;
    public String role;
    public String battingStyle;
    public String bowlingStyle;
    public String country;
}

package app.data.match;

import java.util.ArrayList;

/**
 * Plain record of one match's details. The strings start null, but both squad lists start empty,
 * so entries can be added without a null check.
 */
public final class MatchInfo {
    public int id;
    public String name;
    public String shortName;
    public String logo;
    public String venue;
    public String status;
    public String toss;
    public String umpire;
    public String referee;
    public ArrayList<String> squadA = new ArrayList<>();
    public ArrayList<String> squadB = new ArrayList<>();
}

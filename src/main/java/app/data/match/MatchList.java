/*
 * Groups parsed matches under one id, name, date and venue.
 */
package app.data.match;

import java.util.ArrayList;

public final class MatchList {
    public int mode = 0;
    public int id;
    public String name;
    public String date;
    public String venue;
    public ArrayList<MatchParser> matches;

    /**
     * The int argument is not read; this form only sets mode to 1, while the other constructor
     * keeps 0.
     */
    public MatchList(int variant) {
        this.mode = 1;
    }

    public MatchList() {
    }

    public final void addMatch(MatchParser match) {
        // The list is created on first add, so matches stays null until then.
        if (this.matches == null) this.matches = new ArrayList<>();
        this.matches.add(match);
    }
}

package app.solver;

import java.util.ArrayList;

/**
 * A variable of the linear system. type is 1 unrestricted, 2 constant, 3 slack, 4 error; a
 * synonym's value is known, so rows fold it into their constant.
 */
public class SolverVariable {
    public int id;
    public int type;
    public String name;
    public int strength;
    public boolean isSynonym;
    public float value;
    public int usageInRowCount;
    /** The rows this variable stands in. */
    public final ArrayList<LinearRow> rows = new ArrayList<>();

    public SolverVariable(int id, int type, String name) {
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public final void addToRow(LinearRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(LinearRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return name;
    }
}

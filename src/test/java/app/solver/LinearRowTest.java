/*
 * Checks LinearRow algebra on four error variables of one LinearSystem: building a greater-than
 * row, pivoting it to solve for b and substituting it into a ratio row, then choosing which
 * variable leaves a row.
 */
package app.solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LinearRowTest {

    private final LinearSystem system = new LinearSystem();
    private final SolverVariable a = system.createErrorVariable(1, "a");
    private final SolverVariable b = system.createErrorVariable(1, "b");
    private final SolverVariable s = system.createErrorVariable(1, "s");
    private final SolverVariable c = system.createErrorVariable(1, "c");

    @Test
    public void pivotsAndSubstitutesARowIntoAnother() {
        LinearRow definition = new LinearRow(system.cache).createRowGreaterThan(a, b, s, 5);
        assertEquals("0 = 5.0 - a1 + b2 + s3", definition.toString());

        definition.pivot(b);
        assertEquals("b2 = -5.0 + a1 - s3", definition.toString());

        LinearRow row = new LinearRow(system.cache).setRatio(c, b, a, s, 0.5f);
        row.addRow(definition, true);
        // Substituting b = -5 + a - s removes b from the ratio row, leaving only a, s, c and the
        // constant.
        assertEquals("0 = -5.0 + 1.5 a1 - 1.5 s3 - c4", row.toString());
    }

    @Test
    public void leavingVariableIsTheMostNegativeSlackOrErrorNotAvoided() {
        LinearRow row = new LinearRow(system.cache).createRowCentering(a, b, s, c, 2);
        // Forcing a's coefficient to -3 makes it the most negative entry, so it is picked first.
        row.variables.putVariable(a, -3);

        assertEquals(a, row.getPivotCandidate(null));
        boolean[] avoid = new boolean[8];
        avoid[a.id] = true;
        // With a marked in avoid, the choice falls to b; once b.type is set to 1, b is no longer
        // eligible either and null comes back.
        assertEquals(b, row.getPivotCandidate(avoid));
        b.type = 1;
        assertNull(row.getPivotCandidate(avoid));
    }
}

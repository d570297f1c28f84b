package app.solver;

import java.util.Arrays;

/** Hands out the system's variables and indexes them by id in its cache. */
public class LinearSystem {
    public final ServiceFactory cache = new ServiceFactory();
    public int variablesId = 0;

    /** A row that can name the variable to pivot on next. */
    public interface Row {
        SolverVariable getPivotCandidate(boolean[] avoid);
    }

    /** A new error variable (type 4) of the given strength, named prefix plus its id. */
    public SolverVariable createErrorVariable(int strength, String prefix) {
        variablesId++;
        SolverVariable variable = new SolverVariable(variablesId, 4, prefix + variablesId);
        variable.strength = strength;
        SolverVariable[] indexed = (SolverVariable[]) cache.cache;
        if (variablesId >= indexed.length) {
            cache.cache = indexed = Arrays.copyOf(indexed, indexed.length * 2);
        }
        indexed[variablesId] = variable;
        return variable;
    }
}

/*
 * Represents one linear equation of the solver: pivotVariable on the left, or 0 when it is null,
 * and on the right the constant plus the weighted terms held in variables. The create and set
 * methods fill the terms with putVariable and return this so that calls can be chained. pivot
 * rearranges the equation to solve for a chosen variable. addRow and substituteVariable replace
 * variables by their definitions or values and fold the results into the constant. The no-argument
 * constructor leaves variables null, so it must be assigned before any other method is called.
 */
package app.solver;

import java.util.ArrayList;

public class LinearRow implements LinearSystem.Row
{
    public Variables variables;
    public SolverVariable pivotVariable = null;
    public float constant = 0.0f;
    public ArrayList<SolverVariable> variableList = new ArrayList<>();
    public boolean simple = false;

    public LinearRow() { }
    public LinearRow(ServiceFactory system)
    {
        variables = new ArrayRowVariables(this, system);
    }
    /**
     * Adds two new error variables of the given strength, one with coefficient +1 and one with -1.
     */
    public final LinearRow addErrorVariables(LinearSystem system, int strength) {
        SolverVariable errorPlus = system.createErrorVariable(strength, "ep");
        variables.putVariable(errorPlus, 1.0f);
        SolverVariable errorMinus = system.createErrorVariable(strength, "em");
        variables.putVariable(errorMinus, -1.0f);
        return this;
    }
    /**
     * Puts -1 on A, +1 on B, percent on C and -percent on D, and leaves the constant as it is.
     */
    public final LinearRow setRatio(SolverVariable variableA,
                       SolverVariable variableB,
                       SolverVariable variableC,
                       SolverVariable variableD,
                       float percent) {
        variables.putVariable(variableA, -1.0f);
        variables.putVariable(variableB, 1.0f);
        variables.putVariable(variableC, percent);
        variables.putVariable(variableD, -percent);
        return this;
    }
    /**
     * A nonzero margin becomes the constant as its absolute value, and a negative margin flips
     * every sign. Margin 5 gives -A + B + slack with constant 5, while margin -5 gives A - B -
     * slack with constant 5. A zero margin leaves the constant unchanged.
     */
    public final LinearRow createRowGreaterThan(SolverVariable variableA,
                                   SolverVariable variableB,
                                   SolverVariable slack,
                                   int margin)
    {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }

            this.constant = margin;

        }

        if (!inverse) {
            variables.putVariable(variableA, -1.0f);
            variables.putVariable(variableB, 1.0f);
            variables.putVariable(slack, 1.0f);
        } else {
            variables.putVariable(variableA, 1.0f);
            variables.putVariable(variableB, -1.0f);
            variables.putVariable(slack, -1.0f);
        }
        return this;
    }

    /**
     * Same as createRowGreaterThan except that the slack carries the opposite sign: -1 normally,
     * and +1 when the margin is negative.
     */
    public final LinearRow createRowLowerThan(SolverVariable variableA,
                                 SolverVariable variableB,
                                 SolverVariable slack,
                                 int margin)
    {
        boolean inverse = false;
        if (margin != 0) {
            if (margin < 0) {
                margin *= -1;
                inverse = true;
            }
            this.constant = margin;
        }
        if (!inverse) {
            variables.putVariable(variableA, -1.0f);
            variables.putVariable(variableB, 1.0f);
            variables.putVariable(slack, -1.0f);
        } else {
            variables.putVariable(variableA, 1.0f);
            variables.putVariable(variableB, -1.0f);
            variables.putVariable(slack, 1.0f);
        }
        return this;
    }
    /**
     * Puts 0.5 on each slack and -0.5 on A and B, and sets the constant to -value.
     */
    public final LinearRow createRowCentering(SolverVariable variableA,
                                 SolverVariable variableB,
                                 SolverVariable slack1,
                                 SolverVariable slack2,
                                 float value)
    {
        variables.putVariable(slack1, 0.5f);
        variables.putVariable(slack2, 0.5f);
        variables.putVariable(variableA, -0.5f);
        variables.putVariable(variableB, -0.5f);
        this.constant = -value;
        return this;
    }



    @Override
    public SolverVariable getPivotCandidate(boolean[] avoid) {
        return getLeavingVariable(avoid, null);
    }

    /**
     * Among the terms with negative coefficients, picks the variable with the most negative one,
     * skipping ids flagged in avoid, the variable find, and any variable whose type is not 3 or 4.
     * Coefficients -1 and -3 pick the -3 variable. Returns null when nothing qualifies.
     */
    public final SolverVariable getLeavingVariable(boolean[] avoid, SolverVariable find) {
        int count = variables.getSize();
        SolverVariable leavingVariable = null;
        float minAmount = 0;
        for (int k = 0; k < count; k++) {
            float a = variables.valueAt(k);
            if (a < 0) {
                SolverVariable v = variables.getVariableAt(k);
                if (avoid != null && avoid[v.id]) {
                    continue;
                }
                if (v == find) {
                    continue;
                }
                if (v.type == 3 || v.type == 4) {
                    if (a < minAmount) {
                        minAmount = a;
                        leavingVariable = v;
                    }
                }
            }
        }
        return leavingVariable;
    }
    public final void pivot(SolverVariable v) {
        // An existing pivot moves to the right side with coefficient -1, so the whole row reads 0
        // = constant + terms.
        if (pivotVariable != null) {
            variables.putVariable(pivotVariable, -1);
            pivotVariable = null;
        }
        // With 0 = c + a*v + rest, solving for v divides everything by -a. For example, x = 4 + 2y
        // pivoted on y gives a = 2 and amount -2, so y = -2 + 0.5x.
        float amount = variables.removeVariable(v, true) * -1;
        pivotVariable = v;
        // A coefficient of -1 already gives v = constant + terms, so no division is needed.
        if (amount == 1.0f) {
            return;
        }

        constant /= amount;
        variables.divideBy(amount);
    }

    /**
     * Only synonym variables are replaced: the term's coefficient times v.value is added to the
     * constant, so coefficient 2 with value 10 adds 20.
     */
    public final void substituteVariable(SolverVariable v, boolean removeFromDefinition) {
        if (!v.isSynonym) {
            return;
        }
        float amount = variables.getVariableValue(v);
        constant += (v.value * amount);
        variables.removeVariable(v, removeFromDefinition);
        if (removeFromDefinition) {
            v.removeFromRow(this);
        }
    }
    /**
     * Substitutes the definition into this row, scaling its constant by this row's coefficient of
     * the pivot. A row of 1 + 2x with x = 3 + y becomes 7 + 2y.
     */
    public void addRow(LinearRow definition, boolean remove) {
        float value = variables.updateFromRow( definition, remove);
        constant += (definition.constant * value);
        if (remove) {
            definition.pivotVariable.removeFromRow(this);
        }
    }

    @Override
    public String toString() {
        String definition  = "";
        String symbol = pivotVariable == null ? "0" : ""+pivotVariable;
        definition += symbol +" = ";
        boolean addedVariable = false;
        if (constant != 0) {
            definition += constant;
            addedVariable = true;
        }
        int count = variables.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable variable = variables.getVariableAt(i);
            if (variable == null) {
                continue;
            }
            float amount = variables.valueAt(i);
            if (amount == 0) {
                continue;
            }
            String name = variable.toString();
            if (!addedVariable) {
                if (amount < 0) {
                    definition += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    definition += " + ";
                } else {
                    definition += " - ";
                    amount *= -1;
                }
            }
            if(amount == 1) {
                definition += name;
            } else {
                definition += amount + " " + name;
            }
            addedVariable = true;
        }
        if (!addedVariable) {
            definition += "0.0";
        }
        return definition ;
    }
    /**
     * Storage contract for a row's terms. The index-based methods count positions in list order
     * from 0 up to getSize() - 1.
     */
    public interface Variables {
         float valueAt(int index);

         float getVariableValue(SolverVariable variable);

         float removeVariable(SolverVariable variable, boolean removeFromDefinition);

         void clear();

         float updateFromRow(LinearRow definition, boolean removeFromDefinition);

         void addVariable(SolverVariable v, float value, boolean readOnly);

         int getSize();

         void putVariable(SolverVariable solverVariable, float value);

         SolverVariable getVariableAt(int index);

         void divideBy(float amount);

         boolean hasVariable(SolverVariable variable);

         void negate();
     }

}

/*
 * Stores one row's coefficients as a linked list threaded through three parallel arrays:
 * variableIds holds each entry's variable id, values its coefficient and nextIndices the slot of
 * the next entry or -1. head is the first slot, while tail and full track how far the slots have
 * been handed out, so that a new entry takes the next unused slot, then a freed slot, and only
 * then grows the arrays. Every walk stops at -1 or after size steps. Adding or removing an entry
 * also updates the variable's usageInRowCount and its row links, and ids are turned back into
 * variables through system.cache read as a SolverVariable array.
 */
package app.solver;

import java.util.Arrays;

public final class ArrayRowVariables implements LinearRow.Variables
{
    public final LinearRow row;
    public final ServiceFactory system;
    /**
     * Count of live entries; every traversal is capped at this many steps.
     */
    public int size = 0;
    /**
     * Starts at 8 and doubles each time the arrays grow.
     */
    public int capacity = 8;
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];
    /**
     * -1 marks an empty row.
     */
    public int head = -1;
    /**
     * Highest slot handed out so far, or -1 before the first insertion; it is clamped to the last
     * array index once full is set.
     */
    public int tail = -1;
    /**
     * Set once tail reaches the end of the arrays; from then on, new entries must reuse freed
     * slots, whose id is -1, or the arrays grow.
     */
    public boolean full = false;

    public ArrayRowVariables(LinearRow row, ServiceFactory system)
    {
        this.row = row;
        this.system = system;
    }

    @Override
    public final int getSize()
    {
        return size;
    }
    /**
     * Position counts in list order, not slot order. An index at or beyond size returns 0; for
     * example, index 5 in a 3-entry row returns 0.
     */
    @Override
    public final float valueAt(int index) {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < size) {
            if (counter == index) {
                return values[nextIndex];
            }
            nextIndex = nextIndices[nextIndex];
            counter++;
        }
        return 0;
    }
    /**
     * Linear search by id; a variable that is absent returns 0, the same as a zero coefficient.
     */
    @Override
    public final float getVariableValue(SolverVariable variable) {
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < size) {
            if (variableIds[nextIndex] == variable.id) {
                return values[nextIndex];
            }
            nextIndex = nextIndices[nextIndex];
            counter++;
        }
        return 0;
    }
    /**
     * Unlinks the matching entry, marks its slot id -1 so the slot can be reused, and returns the
     * coefficient it had, or 0 if the variable is not in the row.
     */
    @Override
    public final float removeVariable(SolverVariable variable, boolean removeFromDefinition) {
        int current =head;
        if (current  == -1) {
            return 0;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < size) {
            int nextIndex = nextIndices[current];
            if (variableIds[current] ==variable.id) {
                if (current ==head) {
                    head = nextIndices[current] ;
                } else {
                    nextIndices[previous] = nextIndices[current];
                }
                if (removeFromDefinition) {
                    variable.removeFromRow(row);
                }
                variable. usageInRowCount--;
                size--;
                variableIds[current] = -1;
                // Once the arrays are full, the freed slot becomes tail, so the next insertion's
                // check of variableIds[tail] finds it free.
                if (full) {
                    tail = current;
                }
                return values[current];
            }
            previous = current;
            current = nextIndex;

            counter++;
        }
        return 0;
    }

    /**
     * Detaches each live variable from this row before the reset. The array contents are left in
     * place and become unreachable once head is -1 and size is 0.
     */
    @Override
    public final void clear() {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            SolverVariable variable = ((SolverVariable[])system.cache)[this.variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(row);
            }
            current = nextIndices[current];
            counter++;
        }
        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }
    /**
     * Replaces the definition's pivot with the definition's terms. If this row has 2x and the
     * definition is x = 3y - z, then x is removed and 6y and -2z are added through addVariable.
     * The pivot's old coefficient, 2 here, is returned so that LinearRow.addRow can scale the
     * constant by it.
     */
    @Override
    public final float updateFromRow(LinearRow definition, boolean removeFromDefinition) {
        float value = getVariableValue(definition.pivotVariable);
        removeVariable(definition.pivotVariable, removeFromDefinition);
        LinearRow.Variables variables = definition.variables;

        int definitionSize = variables.getSize();
        for (int i = 0; i < definitionSize; i++) {
            SolverVariable variable = variables.getVariableAt(i);
            float amount = variables.getVariableValue(variable);
            addVariable(variable, value * amount, removeFromDefinition);
        }
        return value;
    }
    @Override
    public final void addVariable(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Values within 0.001 of zero are dropped instead of stored.
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int current = head;
        // An empty row always puts its first entry in slot 0.
        if (current == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < size) {
            if (variableIds[current] == variable.id) {
                // Sums that land within 0.001 of zero snap to 0 and unlink the entry; for example,
                // 0.5 plus -0.4995 gives 0.0005, which is treated as 0.
                float amount = values[current] + value;
                if (amount > -0.001f && amount < 0.001f) {
                    amount = 0;
                }
                values[current] = amount;
                if (amount == 0) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    if (removeFromDefinition) {
                        variable.removeFromRow(row);
                    }
                    if (full) {
                        tail = current;
                    }
                    variable.usageInRowCount--;
                    size--;
                }
                return;
            }
            // previous ends on the last entry whose id is smaller, so the new entry is linked
            // right after it. With ids 2, 5 and 9, inserting 7 goes after 5, which keeps the list
            // in ascending id order.
            if (variableIds[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }
        // Slot choice: the slot after tail; once full, tail itself if its id is -1, otherwise a
        // scan for any id of -1 while size is below the array length.
        int availableIndex = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                availableIndex = variableIds.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }
        // Growth places the new entry at the old length and doubles capacity; from 8, the entry
        // goes in slot 8 of 16, and tail is set to 7 so the increment below brings it to 8.
        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, this.capacity);
            variableIds = Arrays.copyOf(variableIds, this.capacity);
            nextIndices = Arrays.copyOf(nextIndices, this.capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previous != -1) {
            nextIndices[availableIndex] = nextIndices[previous];
            nextIndices[previous] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        // Keeps tail inside the arrays and marks them full when the last slot is used.
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }
    /**
     * Sets the coefficient outright, unlike addVariable, which adds to it. A value of exactly 0
     * removes the variable and also detaches it from the row.
     */
    @Override
    public final void putVariable(SolverVariable variable, float value) {
        if (value == 0) {
            removeVariable(variable, true);
            return;
        }
        int current = head;
        if (current == -1) {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndices[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(row);
            size++;
            if (!full) {
                tail++;
                if (tail >= variableIds.length) {
                    full = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int counter = 0;
        int previous = -1;
        while (current != -1 && counter < size) {
            if (variableIds[current] == variable.id) {
                values[current] = value;
                return;
            }
            if (variableIds[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            counter++;
        }
        int availableIndex = tail + 1;
        if (full) {
            if (variableIds[tail] != -1) {
                availableIndex = variableIds.length;
            } else {
                availableIndex = tail;
            }
        }
        if (availableIndex >= variableIds.length && size < variableIds.length) {
            for (int i = 0; i < variableIds.length; i++) {
                if (variableIds[i] == -1) {
                    availableIndex = i;
                    break;
                }
            }
        }
        if (availableIndex >= variableIds.length) {
            availableIndex = variableIds.length;
            capacity *= 2;
            full = false;
            tail = availableIndex - 1;
            values = Arrays.copyOf(values, this.capacity);
            variableIds = Arrays.copyOf(variableIds, this.capacity);
            nextIndices = Arrays.copyOf(nextIndices, this.capacity);
        }
        variableIds[availableIndex] = variable.id;
        values[availableIndex] = value;
        if (previous != -1) {
            nextIndices[availableIndex] = nextIndices[previous];
            nextIndices[previous] = availableIndex;
        } else {
            nextIndices[availableIndex] = head;
            head = availableIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(row);
        size++;
        if (!full) {
            tail++;
        }
        // Also marks the arrays full once every slot holds a live entry.
        if (size >= variableIds.length) {
            full = true;
        }
        if (tail >= variableIds.length) {
            full = true;
            tail = variableIds.length - 1;
        }
    }
    /**
     * Resolves the stored id through system.cache, so the cache must hold the variable at its id;
     * returns null when the index is at or beyond size.
     */
    @Override
    public final SolverVariable getVariableAt(int index) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            if (counter == index) {
                return ((SolverVariable[])system.cache)[variableIds[current]];
            }
            current = nextIndices[current];
            counter++;
        }
        return null;
    }
    /**
     * Divides every live coefficient by amount; under float rules, an amount of 0 turns them into
     * infinities or NaN.
     */
    @Override
    public final void divideBy(float amount) {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            values[current] /= amount;
            current = nextIndices[current];
            counter++;
        }
    }
    @Override
    public final boolean hasVariable(SolverVariable variable) {
        int current = head;
        if (current == -1) {
            return false;
        }
        int counter = 0;
        while (current != -1 && counter < size) {
            if (variableIds[current] == variable.id) {
                return true;
            }
            current = nextIndices[current];
            counter++;
        }
        return false;
    }
    @Override
    public final void negate()
    {
        int current = head;
        int counter = 0;
        while (current != -1 && counter < size) {
            values[current] *= -1;
            current = nextIndices[current];
            counter++;
        }
    }


    /**
     * Lists each live entry in order as " -> coefficient : variable".
     */
    @Override
    public final String toString()
    {
        String result = "";
        int nextIndex = head;
        int counter = 0;
        while (nextIndex != -1 && counter < size) {
            result += " -> ";
            result += values[nextIndex] + " : ";
            result += ((SolverVariable[])system.cache)[variableIds[nextIndex]];
            nextIndex = nextIndices[nextIndex];
            counter++;
        }
        return result;
    }
}

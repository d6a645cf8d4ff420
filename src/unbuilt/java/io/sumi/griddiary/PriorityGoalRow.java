/*
 * Stores a goal row as an array of variables, each with a nine-entry coefficient vector. update
 * folds a pivot equation into the row. Variables already in a row add the scaled pivot vector to
 * their own, and any variable whose vector drops to all zeros is removed. Other variables receive
 * a copy of the scaled vector and are inserted. A single cursor holder is reused as scratch, so
 * its first slot is overwritten by update, toString and pickVariable.
 */
package io.sumi.griddiary;

import java.util.Arrays;

/**
 * Goal row whose variables carry weighted coefficient vectors; the pivot is picked
 * by comparing those vectors from the highest index down.
 */
public final class PriorityGoalRow extends SolverRow {

    /**
     * Scratch holder whose first slot is set to the variable being processed; update also reads
     * its second slot as a row to remove from.
     */
    public MultiHolder cursor;

    /**
     * Active variables sit at indices 0 to variableCount-1; removeVariable shifts later entries
     * left so they stay contiguous.
     */
    public Variable[] variables;

    /**
     * Scratch array that insertSorted uses when sorting.
     */
    public Variable[] sortedVariables;

    public int variableCount;

    @Override
    public final void update(SolverSystem system, SolverRow pivotEquation, boolean isBasic) {
        Variable pivotVariable = pivotEquation.variable;
        if (pivotVariable == null) {
            return;
        }
        RowEntries pivotElements = pivotEquation.array;
        int currentSize = pivotElements.size();
        for (int i = 0; i < currentSize; i++) {
            Variable variable = pivotElements.getVariable(i);
            float value = pivotElements.get(i);
            MultiHolder cursor2 = this.cursor;
            cursor2.first = variable;
            // A variable already in a row accumulates. For example, an existing 1.0 plus pivot 2.0
            // times value -0.5 gives 0.0, which clears that entry.
            if (variable.isInBasis) {
                boolean hasOnlyZeroes = true;
                for (int j = 0; j < 9; j++) {
                    float[] coefficients = ((Variable) cursor2.first).coefficients;
                    coefficients[j] = (pivotVariable.coefficients[j] * value) + coefficients[j];
                    // Magnitudes under 0.0001 snap to zero, so rounding noise does not keep an
                    // entry alive.
                    if (Math.abs(coefficients[j]) < 0.0001f) {
                        ((Variable) cursor2.first).coefficients[j] = 0.0f;
                    } else {
                        hasOnlyZeroes = false;
                    }
                }
                if (hasOnlyZeroes) {
                    Variable variable2 = (Variable) cursor2.first;
                    // The row removed from is the one held in the cursor's second slot, not
                    // necessarily this row.
                    PriorityGoalRow priorityGoalRow = (PriorityGoalRow) cursor2.second;
                    priorityGoalRow.removeVariable(variable2);
                }
            } else {
                // A variable not yet in a row gets the scaled pivot vector copied in, with tiny
                // products snapped to zero, and is then inserted here.
                for (int j = 0; j < 9; j++) {
                    float pivotValue = pivotVariable.coefficients[j];
                    if (pivotValue != 0.0f) {
                        float scaled = pivotValue * value;
                        if (Math.abs(scaled) < 0.0001f) {
                            scaled = 0.0f;
                        }
                        ((Variable) cursor2.first).coefficients[j] = scaled;
                    } else {
                        ((Variable) cursor2.first).coefficients[j] = 0.0f;
                    }
                }
                insertSorted(variable);
            }
            float f = this.constant;
            float pivotConstant = pivotEquation.constant;
            // This runs once per pivot entry. For example, constant 1, pivot constant 2 and entry
            // values 3 and 4 give 1 + 6 + 8 = 15.
            this.constant = (pivotConstant * value) + f;
        }
        // After substitution, the pivot variable leaves this row.
        removeVariable(pivotVariable);
    }

    @Override
    public final boolean isEmpty() {
        return this.variableCount == 0;
    }

    /**
     * Appends the variable, growing the arrays when full, then marks it as in the basis and
     * registers this row with it.
     */
    public final void insertSorted(Variable variable) {
        int i = this.variableCount + 1;
        Variable[] variableArr = this.variables;
        // For example, a full array of length 4 grows to 8, and sortedVariables becomes twice
        // that, 16.
        if (i > variableArr.length) {
            Variable[] copyOf = Arrays.copyOf(variableArr, variableArr.length * 2);
            this.variables = copyOf;
            this.sortedVariables = Arrays.copyOf(copyOf, copyOf.length * 2);
        }
        Variable[] variableArr2 = this.variables;
        int i2 = this.variableCount;
        variableArr2[i2] = variable;
        this.variableCount = i2 + 1;
        if (this.variableCount > 1 && variableArr2[i2].id > variable.id) {
            for (int i3 = 0; i3 < this.variableCount; i3++) {
                this.sortedVariables[i3] = this.variables[i3];
            }
            Arrays.sort(this.sortedVariables, 0, this.variableCount, new ModeComparator(3));
            for (int i4 = 0; i4 < this.variableCount; i4++) {
                this.variables[i4] = this.sortedVariables[i4];
            }
        }
        variable.isInBasis = true;
        variable.addToRow(this);
    }

    /**
     * Finds the first slot holding this exact instance, shifts later entries left by one and
     * clears its isInBasis flag. A variable that is not present leaves the row unchanged.
     */
    public final void removeVariable(Variable variable) {
        for (int i = 0; i < this.variableCount; i++) {
            if (this.variables[i] == variable) {
                while (i < this.variableCount - 1) {
                    Variable[] variableArr = this.variables;
                    int i2 = i + 1;
                    variableArr[i] = variableArr[i2];
                    i = i2;
                }
                this.variableCount--;
                variable.isInBasis = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Lists the constant, then each variable through the cursor's string form.
        String result = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.variableCount; i++) {
            Variable variable = this.variables[i];
            MultiHolder cursor2 = this.cursor;
            cursor2.first = variable;
            result = result + cursor2 + " ";
        }
        return result;
    }

    /**
     * Picks the usable variable with the smallest coefficient vector that has a negative
     * leading entry, or null if there is none.
     */
    @Override
    public final Variable pickVariable(boolean[] usableVariables) {
        int pivotCandidate = -1;
        for (int i = 0; i < this.variableCount; i++) {
            Variable[] variableArr = this.variables;
            Variable variable = variableArr[i];
            // Only variables whose id is not flagged in usableVariables are considered, so the
            // array must be indexable by every stored id.
            if (!usableVariables[variable.id]) {
                MultiHolder cursor2 = this.cursor;
                cursor2.first = variable;
                if (pivotCandidate == -1) {
                    // The first candidate is the first variable whose highest nonzero entry is
                    // negative. For example, index 8 at zero and index 7 at -2 qualifies, while a
                    // highest nonzero that is positive is skipped.
                    int j = 8;
                    while (true) {
                        if (j < 0) {
                            break;
                        }
                        Object current = cursor2.first;
                        float currentValue = ((Variable) current).coefficients[j];
                        if (currentValue > 0.0f) {
                            break;
                        }
                        if (currentValue < 0.0f) {
                            pivotCandidate = i;
                            break;
                        }
                        j--;
                    }
                } else {
                    // A later variable replaces the candidate when its entry is smaller at the
                    // highest index where the two differ; identical vectors keep the earlier one.
                    Variable variable2 = variableArr[pivotCandidate];
                    int j2 = 8;
                    while (true) {
                        if (j2 < 0) {
                            break;
                        }
                        float candidateValue = variable2.coefficients[j2];
                        Object current = cursor2.first;
                        float currentValue = ((Variable) current).coefficients[j2];
                        if (currentValue == candidateValue) {
                            j2--;
                        } else {
                            if (currentValue < candidateValue) {
                                pivotCandidate = i;
                            }
                            break;
                        }
                    }
                }
            }
        }
        if (pivotCandidate == -1) {
            return null;
        }
        return this.variables[pivotCandidate];
    }

    public PriorityGoalRow(ZipArchiver cache) {
        super(cache);
    }
}

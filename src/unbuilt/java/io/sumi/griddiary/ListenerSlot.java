/*
 * Per-variable slot for a solver: it keeps the ArrayRow objects that reference it in a growable
 * array. addListener ignores duplicates and doubles capacity when full, and removeListener shifts
 * later rows down. replaceInListeners and setWeight push a substitution into every registered row
 * and then empty the list, while reset returns the slot to its initial values so it can be reused.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class ListenerSlot implements Comparable {
    public int generation;
    public boolean hasWeight;
    public int kind;
    public ArrayRow[] listeners;
    public int listenerCount;
    public final float[] matrix;
    public boolean dirty;
    public final float[] scratchMatrix;
    public int sortKey;
    public float weight;
    public int pendingCount = 0;
    public int revision = 0;

    public ListenerSlot(int kind) {
        this.sortKey = -1;
        this.generation = -1;
        this.weight = 0.0f;
        this.hasWeight = false;
        this.matrix = new float[9];
        this.scratchMatrix = new float[9];
        // The initial capacity is 16 rows; addListener doubles it on demand.
        this.listeners = new ArrayRow[16];
        this.listenerCount = 0;
        this.dirty = false;
        this.kind = kind;
    }

    /**
     * Each registered row substitutes the given row for this slot, after which the list is
     * emptied. The count is read once, so the loop covers exactly the rows present on entry.
     */
    public final void replaceInListeners(Solver solver, ArrayRow row) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            this.listeners[i].substituteRow(solver, row, false);
        }
        this.listenerCount = 0;
    }

    public final int compareTo(Object other) {
        ListenerSlot otherSlot = (ListenerSlot) other;
        // Ordered by the sortKey difference; a fresh or reset slot has sortKey -1 and so sorts
        // before any slot given a non-negative key.
        return this.sortKey - otherSlot.sortKey;
    }

    /**
     * Removes only the first match and leaves the count unchanged when the row is absent; relative
     * order of the remaining rows is preserved.
     */
    public final void removeListener(ArrayRow row) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            if (this.listeners[i] == row) {
                // shift the following listeners down by one slot
                for (; i < count - 1; i++) {
                    this.listeners[i] = this.listeners[i + 1];
                }
                this.listenerCount--;
                return;
            }
        }
    }

    /**
     * The duplicate check is a linear scan by reference, so registering the same row twice keeps
     * one copy. When full, the array doubles, for example from 16 to 32.
     */
    public final void addListener(ArrayRow row) {
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            if (this.listeners[i] == row) {
                return;
            }
        }
        if (count >= this.listeners.length) {
            this.listeners = Arrays.copyOf(this.listeners, this.listeners.length * 2);
        }
        this.listeners[this.listenerCount] = row;
        this.listenerCount++;
    }

    /**
     * Reset sets kind to 5, nulls only the used listener slots and zeroes scratchMatrix; matrix is
     * left as is.
     */
    public final void reset() {
        this.kind = 5;
        this.pendingCount = 0;
        this.sortKey = -1;
        this.generation = -1;
        this.weight = 0.0f;
        this.hasWeight = false;
        int count = this.listenerCount;
        for (int i = 0; i < count; i++) {
            this.listeners[i] = null;
        }
        this.listenerCount = 0;
        this.revision = 0;
        this.dirty = false;
        Arrays.fill(this.scratchMatrix, 0.0f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.sortKey);
        return sb.toString();
    }

    /**
     * Stores the weight, clears generation to -1, has every registered row substitute this
     * variable, then drops all listeners.
     */
    public final void setWeight(Solver solver, float weight) {
        this.weight = weight;
        this.hasWeight = true;
        int count = this.listenerCount;
        this.generation = -1;
        for (int i = 0; i < count; i++) {
            this.listeners[i].substituteVariable(solver, this, false);
        }
        this.listenerCount = 0;
    }
}

/*
 * Receives a change as two ints, what changed and its new state.
 */
package io.sumi.griddiary;

/** A connection a screen keeps open while it lives; told when its state changes. */
public interface Connection {
    void notifyChange(int what, int state);
}

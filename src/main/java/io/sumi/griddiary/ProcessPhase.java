/*
 * Four constants: UNDEFINED, then SETUP, MOVING and FINISHED, in declaration order.
 */
package io.sumi.griddiary;

public enum ProcessPhase {
    UNDEFINED,
    SETUP,
    MOVING,
    FINISHED
}

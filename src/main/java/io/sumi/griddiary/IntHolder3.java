/*
 * Immutable wrapper holding a single int value fixed at construction.
 */
package io.sumi.griddiary;

public final class IntHolder3 {
    public final int value;

    public IntHolder3(int value) {
        this.value = value;
    }
}

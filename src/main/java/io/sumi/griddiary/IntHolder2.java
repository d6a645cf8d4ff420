/*
 * Immutable holder for one int fixed at construction.
 */
package io.sumi.griddiary;

public final class IntHolder2 {
    public final int value;

    public IntHolder2(int i) {
        this.value = i;
    }
}

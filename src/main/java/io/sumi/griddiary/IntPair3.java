/*
 * Immutable pair of ints; note the constructor takes the value first, then the size.
 */
package io.sumi.griddiary;

public final class IntPair3 {
    public final int size;
    public final int value;

    public IntPair3(int v, int size) {
        this.value = v;
        this.size = size;
    }
}

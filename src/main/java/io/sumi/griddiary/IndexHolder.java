/*
 * Immutable holder that carries a single int index value.
 */
package io.sumi.griddiary;

public final class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}

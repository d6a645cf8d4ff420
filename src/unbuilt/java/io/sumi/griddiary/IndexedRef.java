/*
 * Pairs a ValueHolder with an int index in two final fields.
 */
package io.sumi.griddiary;

public final class IndexedRef {
    public final int index;
    public final ValueHolder value;

    public IndexedRef(ValueHolder valueHolder, int index) {
        this.value = valueHolder;
        this.index = index;
    }
}

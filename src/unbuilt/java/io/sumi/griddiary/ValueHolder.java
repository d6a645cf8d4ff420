/*
 * Mutable slot that holds a value at a fixed index for a fixed owner; only value can change after
 * construction.
 */
package io.sumi.griddiary;

public final class ValueHolder {

    public final ValueOwner owner;
    public final int index;
    public Object value;

    public ValueHolder(ValueOwner valueOwner, int i, Object obj) {
        this.owner = valueOwner;
        this.index = i;
        this.value = obj;
    }
}

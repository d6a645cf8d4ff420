/*
 * Value wrapper whose equality and hash come entirely from the wrapped object. Its static block
 * runs three calls once, at class load.
 */
package io.sumi.griddiary;

import android.util.SparseBooleanArray;

public final class ValueWrapper2 {
    public final WrappedValue wrapped;

    static {
        // results are discarded
        new SparseBooleanArray();
        // !false is true, so this check always passes.
        StateChecks.checkState(!false);
        KeyStrings.fromInt(0);
    }

    public ValueWrapper2(WrappedValue wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper2)) {
            return false;
        }
        ValueWrapper2 other = (ValueWrapper2) obj;
        // A null wrapped value makes equals and hashCode throw NullPointerException.
        return wrapped.equals(other.wrapped);
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }
}

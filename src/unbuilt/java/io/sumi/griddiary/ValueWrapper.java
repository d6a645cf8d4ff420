/*
 * Holds one Rect2D and returns it from getValue, which overrides the parent's accessor.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash follow the wrapped Rect2D. hashCode throws if the value is null.
 */
public final class ValueWrapper extends DataSourceFactory {
    /**
     * Final and set only by the constructor, so equality and hash stay fixed as long as the Rect2D
     * itself does not change.
     */
    public final Rect2D value;

    public ValueWrapper(Rect2D rectInt) {
        this.value = rectInt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((ValueWrapper) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final Rect2D getValue() {
        return this.value;
    }
}

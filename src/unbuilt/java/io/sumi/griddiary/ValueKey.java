/*
 * Holds a scale, a size limit and a key, and builds a SegmentedTimeline from them by turning the
 * key into a vector through the given converter; instances with matching scale, maxSize and key
 * are equal.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ValueKey implements Action {

    public final float scale;

    public final float maxSize;

    public final Object key;

    /**
     * Defaults to scale 1 and maxSize 1500.
     */
    public ValueKey(Object key) {
        this(1.0f, 1500.0f, key);
    }

    public ValueKey(float scale, float maxSize, Object key) {
        this.scale = scale;
        this.maxSize = maxSize;
        this.key = key;
    }

    @Override
    public final ExtendedMarker createNode(TypeConverter typeConverter) {
        // A null key gives a node with no initial vector.
        VectorValue initialValue = (key == null)
                ? null : (VectorValue)typeConverter.toVector.invoke(key);
        return new SegmentedTimeline(scale, maxSize, initialValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueKey) {
            ValueKey that = (ValueKey)other;
            return that.scale == this.scale && that.maxSize == this.maxSize && Intrinsics.areEqual(that.key, key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The key's hash times 31 is passed with scale and 31 to HashUtil.combine, then maxSize's
        // raw float bits are added, so the hash draws on every field equals compares.
        return HashUtil.combine(31 * (key != null ? key.hashCode() : 0), scale, 31) + Float.floatToIntBits(maxSize);
    }
}

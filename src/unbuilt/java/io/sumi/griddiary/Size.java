/*
 * Immutable pair of Dimension values for width and height, with a shared zero instance.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class Size {

    public static final Size zero;

    public final Dimension width;
    public final Dimension height;

    static {
        // Built once at class load, with DimensionConstants.ZERO for both sides.
        zero = new Size(DimensionConstants.ZERO, DimensionConstants.ZERO);
    }

    public Size(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Size)) {
            return false;
        }
        Size size = (Size) other;
        // Intrinsics.areEqual would also handle nulls, but hashCode needs both dimensions to be
        // non-null.
        if (!Intrinsics.areEqual(width, size.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(height, size.height)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Width is weighted by 31, so swapping width and height generally changes the hash.
        return height.hashCode() + width.hashCode() * 31;
    }

    public final String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}

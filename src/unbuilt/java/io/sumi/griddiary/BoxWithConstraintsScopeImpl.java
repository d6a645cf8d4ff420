/*
 * Pairs a density with a packed constraints value and answers layout queries from them. Maximum
 * width and height are unpacked from the constraints and converted through the density. Alignment
 * and parent-size modifiers are delegated to static helpers. Equality, hashing and the text form
 * all use the same two fields.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl
implements ConstraintsScope,
Transformer3 {
    public final LayoutDensity density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(LayoutDensity density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        BoxWithConstraintsScopeImpl other = (BoxWithConstraintsScopeImpl)object;
        // Density uses ordinary null-aware equality, while the packed long goes through
        // PackedSizeUtils.areEqual.
        if (!Intrinsics.areEqual(this.density, other.density)) {
            return false;
        }
        if (!PackedSizeUtils.areEqual(this.constraints, other.constraints)) {
            return false;
        }
        return true;
    }

    @Override
    public final Modifier matchParentSize() {
        // Ignores this scope's own fields and returns whatever the shared helper builds.
        return androidx.compose.foundation.layout.for_.if__2.for__2();
    }

    @Override
    public final int hashCode() {
        int n = this.density.hashCode();
        long l = this.constraints;
        // Folds the 64-bit constraints into an int by XORing its high and low halves, then adds
        // density hash times 31; for example a density hash of 1 with constraints 0 gives 31.
        int n2 = (int)(l ^ l >>> 32);
        return n2 + n * 31;
    }

    @Override
    public final Modifier align(Modifier modifier, BrushHandle brushHandle) {
        return androidx.compose.foundation.layout.for_.if__2.if__2(modifier, brushHandle);
    }

    /** Maximum width converted through the density, or infinity when unbounded. */
    public final float getMaxWidth() {
        long constraints = this.constraints;
        float maxWidth;
        if (PackedSizeUtils.hasBoundedWidth(constraints)) {
            int width = PackedSizeUtils.maxWidth(constraints);
            maxWidth = this.density.toDp(width);
        } else {
            maxWidth = Float.POSITIVE_INFINITY;
        }
        return maxWidth;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BoxWithConstraintsScopeImpl(density=");
        stringBuilder.append(this.density);
        stringBuilder.append(", constraints=");
        // Constraints print through PackedSizeUtils.describe rather than as the raw long.
        stringBuilder.append(PackedSizeUtils.describe(this.constraints));
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /** Maximum height converted through the density, or infinity when unbounded. */
    public final float getMaxHeight() {
        long constraints = this.constraints;
        float maxHeight;
        if (PackedSizeUtils.hasBoundedHeight(constraints)) {
            int height = PackedSizeUtils.maxHeight(constraints);
            maxHeight = this.density.toDp(height);
        } else {
            maxHeight = Float.POSITIVE_INFINITY;
        }
        return maxHeight;
    }
}

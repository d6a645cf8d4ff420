/*
 * Holds five Shape2 values, from extra small through extra large, taken from DefaultShapes at
 * construction. equals, hashCode and toString all work field by field.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ShapeSet {
    public final Shape2 extraSmall;
    public final Shape2 small;
    public final Shape2 medium;
    public final Shape2 large;
    public final Shape2 extraLarge;

    public ShapeSet() {
        // Reads the DefaultShapes fields once, at construction, so a later reassignment of those
        // fields does not affect an existing instance.
        this.extraSmall = DefaultShapes.extraSmall;
        this.small = DefaultShapes.small;
        this.medium = DefaultShapes.medium;
        this.large = DefaultShapes.large;
        this.extraLarge = DefaultShapes.extraLarge;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShapeSet)) {
            return false;
        }
        final ShapeSet shapeSet = (ShapeSet)o;
        // Compares all five fields in order with Intrinsics.areEqual and stops at the first
        // mismatch.
        return Intrinsics.areEqual(this.extraSmall, shapeSet.extraSmall) && Intrinsics.areEqual(this.small, shapeSet.small) && Intrinsics.areEqual(this.medium, shapeSet.medium) && Intrinsics.areEqual(this.large, shapeSet.large) && Intrinsics.areEqual(this.extraLarge, shapeSet.extraLarge);
    }

    @Override
    public final int hashCode() {
        // hashCode calls each field directly, so a null field would throw here, although equals
        // tolerates nulls through Intrinsics.areEqual.
        return (((this.extraSmall.hashCode() * 31 + this.small.hashCode()) * 31 + this.medium.hashCode()) * 31 + this.large.hashCode()) * 31 + this.extraLarge.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Shapes(...), listing all five fields by name, even though the class is called
        // ShapeSet.
        return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", extraLarge=" + this.extraLarge + ')';
    }
}

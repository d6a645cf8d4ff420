/*
 * Immutable path command that holds a single horizontal offset dx; equality, hashing and the text
 * form all depend only on dx.
 */
package io.sumi.griddiary;

public final class RelativeHorizontalTo extends ShapeBase {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        super(3, false, false);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalTo)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // floatToIntBits in hashCode, so equal objects always hash alike.
        return Float.compare(this.dx, ((RelativeHorizontalTo) obj).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dx);
    }

    @Override
    public final String toString() {
        return FilePathUtils.appendValue(new StringBuilder("RelativeHorizontalTo(dx="), this.dx, ')');
    }
}

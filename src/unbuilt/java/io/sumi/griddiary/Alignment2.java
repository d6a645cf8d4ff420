/*
 * Horizontal alignment that offsets content by a float bias, mirrored for non-left-to-right
 * layouts; equals and hashCode both work from the bias alone.
 */
package io.sumi.griddiary;

public final class Alignment2
        implements Alignment6 {
    public final float bias;

    public Alignment2(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alignment2)) {
            return false;
        }
        Alignment2 that = (Alignment2) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching
        // floatToIntBits in hashCode.
        return Float.compare(bias, that.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(bias);
    }

    @Override
    public final int align(int size, int space, LayoutDir layoutDirection) {
        LayoutDir ltr = LayoutDir.Ltr;
        float r = bias;
        // Negating flips the bias for every direction other than Ltr.
        if (layoutDirection != ltr) {
            r *= -1;
        }
        // Half the free space is a float: size 20 in space 101 gives 40.5.
        return HashUtils.alignmentOffset(1, r, (space - size) / 2.0F);
    }

    @Override
    public final String toString() {
        return FilePathUtils.appendFloatChar(new StringBuilder("Horizontal(bias="), bias, ')');
    }

}

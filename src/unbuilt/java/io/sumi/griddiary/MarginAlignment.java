/*
 * Horizontal alignment that keeps a margin on each side. When the content is at least as wide as
 * the width minus twice the margin, it is placed with half the leftover width. Otherwise the
 * wrapped HorizontalBias positions it, and that position is combined with the margin and the
 * remaining room.
 */
package io.sumi.griddiary;

public final class MarginAlignment implements HorizontalAlignment {

    public final HorizontalBias alignment;
    public final int margin;

    public MarginAlignment(HorizontalBias alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarginAlignment)) {
            return false;
        }
        MarginAlignment baselineAlignmentLine = (MarginAlignment) other;
        if (!alignment.equals(baselineAlignmentLine.alignment)) {
            return false;
        }
        if (this.margin == baselineAlignmentLine.margin) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Float.floatToIntBits(alignment.bias) * 31 + margin;
    }

    @Override
    public final int position(MeasureScope measureScope, long measuredSize, int space, LayoutDirection layoutDirection) {
        // The width is packed in the upper 32 bits of the size
        int width = (int) (measuredSize >> 32);
        int compat = margin * 2;
        // For example, with width 100 and margin 10, a space of 85 is at least 80, so this branch
        // passes half of the 15 leftover, which is 7.5.
        if (space >= width - compat) {
            return HashUtils.place(1, layoutDirection != LayoutDirection.Ltr ? 0f * -1 : 0f, (width - space) / 2.0F);
        }
        // With width 100, margin 10 and space 50, the last argument is 100 - 10 - 50 = 40.
        return MathUtils.combine(alignment.align(space, width, layoutDirection), margin,
                (width - margin) - space);
    }

    public final String toString() {
        return "Horizontal(alignment=" + alignment + ", margin=" + margin + ')';
    }
}

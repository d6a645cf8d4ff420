/*
 * Cross-axis aligner that takes its horizontal offset entirely from a HorizontalBias, with equals,
 * hashCode and toString based on that bias.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends CrossAxisAligner {
    public final HorizontalBias alignment;

    public HorizontalCrossAxisAlignment(HorizontalBias horizontalBias) {
        this.alignment = horizontalBias;
    }

    @Override // io.sumi.griddiary.CrossAxisAligner
    public final int alignCrossAxis(int i, LayoutDirection layoutDirection) {
        // The offset comes from the bias alone, called with 0, the given value and the layout
        // direction.
        return this.alignment.align(0, i, layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        HorizontalCrossAxisAlignment horizontalCrossAxisAlignment = (HorizontalCrossAxisAlignment) obj;
        return Intrinsics.areEqual(this.alignment, horizontalCrossAxisAlignment.alignment);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the bias float's bits, so two aligners whose alignments share a bias
        // hash alike.
        return Float.floatToIntBits(this.alignment.bias);
    }

    @Override
    public final String toString() {
        // Embeds the alignment's own toString, e.g.
        // HorizontalCrossAxisAlignment(horizontal=<alignment text>).
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}

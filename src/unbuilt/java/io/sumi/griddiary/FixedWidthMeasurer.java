/*
 * Gives its content a fixed width taken from the children's intrinsic width and leaves height
 * open. The mode field chooses whether the minimum or the maximum intrinsic width is used.
 */
package io.sumi.griddiary;

public final class FixedWidthMeasurer extends IntrinsicSizeNode {

    public boolean enforceIncoming;

    // 1 measures the minimum intrinsic size, anything else the maximum.
    public int mode;

    @Override
    public final long contentConstraints(Measurables measurables, long j) {
        int width;
        if (this.mode == 1) {
            // The intrinsic width is asked for at the incoming maximum height, so the children
            // report the width they need at that height.
            width = measurables.minIntrinsicWidth(PackedSizeUtils.maxHeightOf(j));
        } else {
            width = measurables.maxIntrinsicWidth(PackedSizeUtils.maxHeightOf(j));
        }
        // A negative intrinsic width is clamped to 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            InternalErrors.throwIllegalArgument("width(" + width + ") must be >= 0");
            throw null;
        }
        // Width is passed as both bounds and height runs from 0 to Integer.MAX_VALUE, so a
        // measured width of 120 pins the content to exactly 120 wide at any height.
        return ColorScheme.constraints(width, width, 0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isEnforcingIncoming() {
        return this.enforceIncoming;
    }

    @Override
    public final int maxIntrinsicWidth(ViewStateItem viewStateItem, Measurables measurables, int i) {
        if (this.mode == 1) {
            return measurables.minIntrinsicWidth(i);
        }
        return measurables.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(ViewStateItem viewStateItem, Measurables measurables, int i) {
        if (this.mode == 1) {
            return measurables.minIntrinsicWidth(i);
        }
        return measurables.maxIntrinsicWidth(i);
    }

    public FixedWidthMeasurer(int i) {
        super(i);
    }
}

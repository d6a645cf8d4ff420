/*
 * Factories that build a CornerShape from either fixed or percentage corner sizes.
 */
package io.sumi.griddiary;

public abstract class ShapeCorners {
    /**
     * Fifty percent on every corner, built once when the class loads.
     */
    public static final CornerShape DEFAULT_CORNERS = percentCorners(50);

    public static final CornerShape absoluteCorners(float f) {
        FixedCornerSize fixedCornerSize = new FixedCornerSize(f);
        // One size object fills all four corner slots.
        return new CornerShape(fixedCornerSize, fixedCornerSize, fixedCornerSize, fixedCornerSize);
    }

    public static final CornerShape percentCorners(int i) {
        PercentageCornerSize percentageCornerSize = new PercentageCornerSize(i);
        return new CornerShape(percentageCornerSize, percentageCornerSize, percentageCornerSize, percentageCornerSize);
    }

    public static final CornerShape cornersOf(float f, float f2, float f3, float f4) {
        // Each argument becomes its own FixedCornerSize, in the same position order as the
        // CornerShape constructor.
        return new CornerShape(new FixedCornerSize(f), new FixedCornerSize(f2), new FixedCornerSize(f3), new FixedCornerSize(f4));
    }
}

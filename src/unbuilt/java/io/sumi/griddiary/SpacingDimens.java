/*
 * Builds five shared corner shapes once, when the class loads, each through absoluteCorners with
 * the size its field name gives: 4, 8, 12, 16 or 28.
 */
package io.sumi.griddiary;

public abstract class SpacingDimens {
    public static final CornerShape spacing12;
    public static final CornerShape spacing16;
    public static final CornerShape spacing28;
    public static final CornerShape spacing4;
    public static final CornerShape spacing8;

    static {
        float f = 28;
        spacing28 = ShapeCorners.absoluteCorners(f);
        float f2 = 4;
        spacing4 = ShapeCorners.absoluteCorners(f2);
        float f3 = 16;
        spacing16 = ShapeCorners.absoluteCorners(f3);
        float f4 = 12;
        spacing12 = ShapeCorners.absoluteCorners(f4);
        float f5 = 8;
        spacing8 = ShapeCorners.absoluteCorners(f5);
    }
}

/*
 * Holds six fixed integer spacing constants, all set in one static block.
 */
package io.sumi.griddiary;

public abstract class LayoutConstants {
    public static final int SMALL_SPACING;
    public static final int MEDIUM_SPACING;
    public static final int COMPACT_SPACING;
    public static final int LARGE_SPACING;
    public static final int TINY_SPACING;
    public static final int WIDE_SPACING;

    static {
        // Reading this value makes sure BaseDimensions is initialized first.
        float baseSize = BaseDimensions.DEFAULT;
        // The values are literals and do not depend on baseSize, which is read only for that side
        // effect.
        SMALL_SPACING = 1;
        MEDIUM_SPACING = 18;
        COMPACT_SPACING = 9;
        LARGE_SPACING = 19;
        TINY_SPACING = 2;
        WIDE_SPACING = 31;
    }
}

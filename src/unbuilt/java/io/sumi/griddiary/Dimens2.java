package io.sumi.griddiary;

/**
 * Sizes are in the same unit as ElevationDp; medium equals default (56), and small and tiny both
 * equal base.
 */
public abstract class Dimens2 {
    public static final float baseSize = ElevationDp.LARGE;
    public static final float defaultSize = (float) 56.0;
    public static final float mediumSize = defaultSize;
    public static final float smallSize = baseSize;
    public static final float largeSize = ElevationDp.XLARGE;
    public static final float tinySize = smallSize;
}

/*
 * Holds shared layout constants: an edge inset taken from Dimens, small integer gaps and a size,
 * and two float icon sizes.
 */
package io.sumi.griddiary;

public abstract class LayoutDimens {
    public static final float edgeInset = Dimens.EDGE_INSET;
    public static final int gapSmall = 3;
    public static final int gapMedium = 4;
    public static final int gapLarge = 4;
    public static final int iconSmall = 2;
    public static final float iconMedium = (float) 48.0;
    public static final float iconLarge = (float) 68.0;
}

/*
 * Spacing constants. Medium, narrow and small all equal BASE_SPACING, while large and wide come
 * from BaseTokens. There is also a fixed ratio of 0.38 and a default size of 44.
 */
package io.sumi.griddiary;

public abstract class SpacingTokens {
    public static final float BASE_SPACING = BaseTokens.BASE;
    public static final int SIZE_DEFAULT = 44;
    public static final float SPACING_LARGE = BaseTokens.LARGE;
    public static final float SPACING_MEDIUM = BASE_SPACING;
    public static final float SPACING_NARROW = BASE_SPACING;
    public static final float SPACING_RATIO = 0.38f;
    public static final float SPACING_SMALL = BASE_SPACING;
    public static final float SPACING_WIDE = BaseTokens.WIDE;
}

/*
 * Shared defaults: a zero spacing and a Padding with the small dropdown spacing in its first and
 * third arguments and zero in the other two.
 */
package io.sumi.griddiary;

public abstract class PaddingDefaults {
    public static final Padding DefaultPadding;
    public static final float DefaultSpacing = ElevationDp.ZERO;

    static {
        float medium = SpacingTokens.medium;
        float spacing = DropdownMenuItems.smallSpacing;
        float none = 0;
        DefaultPadding = new Padding(spacing, none, spacing, none);
    }
}

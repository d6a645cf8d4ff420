/*
 * Static default theme values: a default ColorRole, and selection colors built from a single
 * color.
 */
package io.sumi.griddiary;

public abstract class ThemeDefaults2 {
    public static final ColorRole DEFAULT_PALETTE;
    public static final SelectionColors DEFAULT_HIGHLIGHT;

    static {
        DEFAULT_PALETTE = new ColorRole(KeyRegistryNames.DEFAULT, RoleKind.DEFAULT);
        long j = 4282550004L;
        // Both highlight colors come from this shifted constant. The second one is the result of
        // passing 0.4f to LongValue.copy.
        long color = ColorFactory.shiftLeft32(j);
        DEFAULT_HIGHLIGHT = new SelectionColors(color, LongValue.copy(color, 0.4f));
    }
}

/*
 * Holds fixed item sizes and paddings, and builds two four-color sets from theme values read
 * through the composer. Both builders read the theme settings several times from the same composer
 * scope. Each returns a FourLongKey whose last color is derived from the theme content color with
 * LongValue.copy and 0.38.
 */
package io.sumi.griddiary;

public abstract class ItemDefaults {

    public static final Padding largePadding;
    public static final float largeSize;
    public static final float smallSize;
    public static final Padding smallPadding;
    static {
        // Padding values are in the order left, top, right, bottom only if Padding takes them that
        // way; large uses 16 horizontal and 8 vertical, small uses 8 on all sides.
        largePadding = new Padding(16.0f, 8.0f, 16.0f, 8.0f);
        largeSize = 64.0f;
        smallSize = 36.0f;
        smallPadding = new Padding(8.0f, 8.0f, 8.0f, 8.0f);
    }

    public static FourLongKey defaultColors(long j, ComposeContent composer, int n) {
        long j2 = LongValue.Transparent;
        // When bit 2 of n is set, the passed color is replaced by the theme's base color.
        if ((n & 2) != 0) {
            j = ((ThemeSettings) ((ComposerScope) composer).consume(ThemeKeys.themeSettingsKey)).getBaseColor();
        }
        ComposerScope scope = (ComposerScope) composer;
        long j3 = ((ThemeSettings) scope.consume(ThemeKeys.themeSettingsKey)).getContentColor();
        long packed = ((LongValue) scope.consume(ImageParser.shapeKey)).packedValue;
        if (((ThemeSettings) scope.consume(ThemeKeys.themeSettingsKey)).isDarkTheme()) {
            ColorFactory.luminance(packed);
        } else {
            ColorFactory.luminance(packed);
        }
        j3 = LongValue.copy(j3, 0.38f);
        // Order: transparent, the base color, transparent again, then the 0.38 content color.
        return new FourLongKey(j2, j, j2, j3);
    }

    public static FourLongKey colorsWithOpacity(long j, ComposeContent content, int mask, int index) {
        // When bit 1 of index is set, the passed color is replaced by the theme's base color.
        if ((index & 1) != 0) {
            j = ((ThemeSettings) ((ComposerScope) content).consume(ThemeKeys.themeSettingsKey)).getBaseColor();
        }
        long l9 = ThemeKeys.resolveBaseColor(j, content);
        ComposerScope composerScope3 = (ComposerScope) content;
        long l = LongValue.copy(((ThemeSettings) composerScope3.consume(ThemeKeys.themeSettingsKey)).getContentColor(), 0.12f);
        // The content color copied with 0.12 is blended with the theme outline color to give the
        // third color.
        long l2 = ColorFactory.blendColors(l, ((ThemeSettings) composerScope3.consume(ThemeKeys.themeSettingsKey)).getOutlineColor());
        ComposerScope scope = (ComposerScope) content;
        long contentColor = ((ThemeSettings) scope.consume(ThemeKeys.themeSettingsKey)).getContentColor();
        long packed = ((LongValue) scope.consume(ImageParser.shapeKey)).packedValue;
        if (((ThemeSettings) scope.consume(ThemeKeys.themeSettingsKey)).isDarkTheme()) {
            ColorFactory.luminance(packed);
        } else {
            ColorFactory.luminance(packed);
        }
        long l3 = LongValue.copy(contentColor, 0.38f);
        // Order: the given or theme color, its resolved base color, the outline blend, then the
        // 0.38 content color.
        return new FourLongKey(j, l9, l2, l3);
    }
}

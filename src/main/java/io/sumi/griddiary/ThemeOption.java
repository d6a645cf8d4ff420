/*
 * An immutable record of one theme choice. ThemeColors builds every instance from a colour
 * resource id and four style resource ids, and matches choices by key.
 */
package io.sumi.griddiary;

/**
 * A theme colour that the appearance settings offer: its key, its swatch colour and the styles of
 * a screen with the normal bar, with no action bar, with the black bar and of a bottom sheet.
 */
public final class ThemeOption {
    /**
     * Compared with ThemeSettings.themeName to find the chosen option.
     */
    public final String key;
    public final int colorRes;
    public final int style;
    public final int noActionBarStyle;
    public final int blackStyle;
    public final int sheetStyle;

    public ThemeOption(String key, int colorRes, int style, int noActionBarStyle, int blackStyle, int sheetStyle) {
        this.key = key;
        this.colorRes = colorRes;
        this.style = style;
        this.noActionBarStyle = noActionBarStyle;
        this.blackStyle = blackStyle;
        this.sheetStyle = sheetStyle;
    }
}

/*
 * Holds a screen's three theme style ids, plus the process-wide chosen colour key that
 * ThemeColors.current() reads.
 */
package io.sumi.griddiary

/**
 * The theme styles of a screen: [themeStyle0] for the normal bar, [themeStyle1] for the black bar
 * and [themeStyle2] for the yellowstone bar (see ActionBarType).
 */
class ThemeSettings(val themeStyle0: Int, val themeStyle1: Int, val themeStyle2: Int) {
    companion object {
        /** The key of the theme colour picked in the appearance settings ("default" for none). */
        @JvmField
        var themeName: String = ThemeColors.DEFAULT_KEY
    }
}

/*
 * Groups the app's theme types; Setting carries one theme as its style resource id for code that
 * takes a ThemeSetting.
 */
package io.sumi.griddiary;

/** The app's themes, as the sheets pick them. */
public final class AppTheme {
    private AppTheme() {
    }

    /** A theme given by its style resource. */
    public static final class Setting implements ThemeSetting {
        public final int themeResId;

        public Setting(int themeResId) {
            this.themeResId = themeResId;
        }
    }
}

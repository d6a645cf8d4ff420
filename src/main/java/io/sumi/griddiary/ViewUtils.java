package io.sumi.griddiary;

import io.sumi.griddiary2.R;

/** View helpers that screens and sheets call. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The bottom-sheet theme for the app theme themeId. */
    public static ThemeSetting resolveTheme(int themeId) {
        return new AppTheme.Setting(R.style.AppTheme_BottomSheet);
    }
}

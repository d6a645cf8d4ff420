/*
 * Tints a color for elevation within a composition: only when elevation is positive and the theme
 * settings are not in dark mode does it composite an alpha-scaled surface color over the input;
 * otherwise the input is returned unchanged.
 */
package io.sumi.griddiary;

public final class ElevationTint {
    public static final ElevationTint INSTANCE = new ElevationTint();

    public final long getElevatedColor(long color, float elevation, ComposeContent composeContent, int i) {
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startGroup(-1687113661);
        ThemeSettings appTheme = (ThemeSettings) composer.consume(ThemeKeys.themeSettingsKey);
        if (Float.compare(elevation, 0) > 0 && !appTheme.isDarkMode()) {
            composer.startGroup(1169013963);
            ElevationSpec defaultSpec = ElevationDefaults.defaultKey;
            // Overlay alpha grows logarithmically with the elevation
            float overlayAlpha = ((float) Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
            // Example: elevation 1 gives alpha (ln 2 × 4.5 + 2) / 100 ≈ 0.051.
            color = ColorBlending.compositeOver(ColorAlpha.withAlpha(ThemeKeys.surfaceColor(color, composer), overlayAlpha), color);
            composer.endGroup(false);
        } else {
            // This empty group keeps the composer's group structure matched with the other branch.
            composer.startGroup(1169152471);
            composer.endGroup(false);
		}
		
        composer.endGroup(false);
        return color;
    }
}

/*
 * Compose-style function that builds a bitmask of which arguments changed, skips its body and
 * registers itself for restart when nothing changed, and otherwise works out indicator colors from
 * the local scheme and palette inside a defaults group.
 */
package io.sumi.griddiary;

public abstract class ComposeUtilsKt {
    public static final void renderIndicator(Modifier modifier, boolean enabled, PagerIndicatorState indicatorState, long indicationColor, long ellipseRadius, long catColor, float minScrollOffset, ComposeContent composeContent, int changed) {
        ComposerScope composeContent3 = (ComposerScope) composeContent;
        // The restart group opened here must be ended by endRestartGroup, which the skip path
        // does.
        composeContent3.startRestartGroup(258660814);
        int changed1;
        if ((changed & 6) == 0) {
            // If the caller left the 2 and 4 bits empty, the composer decides them: the 8 bit
            // picks changed or changedInstance, and a true answer sets 4, a false one 2.
            changed1 = (((changed & 8) == 0 ? composeContent3.changed(null) : composeContent3.changedInstance(null)) ? 4 : 2) | changed;
        } else {
            changed1 = changed;
        }
        // Bits for the remaining parameters are filled with fixed values where the caller passed
        // none.
        int changed2 = changed1 | 0x1b0;
        if ((changed & 0xc00) == 0) {
            changed2 = changed1 | 0x5b0;
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            changed2 |= 0x10000;
        }
        // Skip when none of the parameters changed
        if (((0xc00000 | ((0x180000 & changed) == 0 ? changed2 | 0x80000 : changed2)) & 0x492493) == 4793490 && composeContent3.getSkipping()) {
            composeContent3.skipToGroupEnd();
            // When skipping, a non-null restart scope gets an IndicatorRestart carrying the same
            // arguments so the call can be run again later.
            RestartScope scope = composeContent3.endRestartGroup();
            if (scope != null) {
                scope.updateScope = new IndicatorRestart(modifier, enabled, indicatorState, indicationColor, ellipseRadius, catColor, minScrollOffset, changed);
            }
            return;
        }
        composeContent3.startDefaults();
        // Bit 1 of changed with still-valid defaults skips the default computation; otherwise
        // colors are read from the composition locals.
        if ((changed & 1) != 0 && !composeContent3.getDefaultsInvalid()) {
            composeContent3.skipToGroupEnd();
        } else {
            SchemeColors scheme = ((SchemeHolder) composeContent3.consume(SchemeLocals.LOCAL_SCHEME)).scheme;
            CompositionKey paletteKey = ColorLocals.LOCAL_PALETTE;
            ColorFactory.compositeColors(ColorValue.withAlpha(((ColorPalette) composeContent3.consume(paletteKey)).accentColor(), 0.8F), ((ColorPalette) composeContent3.consume(paletteKey)).surfaceColor());
            ((ColorPalette) composeContent3.consume(paletteKey)).surfaceColor();
            ColorPalette palette = (ColorPalette) composeContent3.consume(paletteKey);
            // The track color is the surface color at 60% alpha composited over the base track
            // color when the palette blends the track, and the palette's track color state
            // otherwise.
            if (palette.blendsTrack()) {
                long trackBase = palette.trackBaseColor();
                ColorFactory.compositeColors(ColorValue.withAlpha(palette.surfaceColor(), 0.6F), trackBase);
            } else {
                long trackColor = ((ColorValue) palette.trackColorState.getValue()).value;
            }
        }
        composeContent3.endDefaults();
        throw null;
    }
}

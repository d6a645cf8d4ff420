/*
 * Singleton holding two composable drawing helpers: a line indicator and a filled rectangular
 * badge. Each helper opens a restart group and merges the caller's change bits into a mask. It
 * skips drawing when that mask and the composer both allow skipping. Otherwise it resolves default
 * values between startDefaults and endDefaults, then draws. After the group ends, each helper
 * registers a GridDrawAction carrying its current arguments, so the composer can rerun the call
 * when it recomposes.
 */
package io.sumi.griddiary;

public final class IndicatorComponents {
    public static final IndicatorComponents INSTANCE = new IndicatorComponents();

    public final void drawIndicator(Modifier modifier, float thickness, long color, ComposeContent $composer, int $changed) {
        ComposerScope $composer2 = (ComposerScope) $composer;
        $composer2.startRestartGroup(910934799);
        int $changed$iv = $changed | 6;
        if (($changed & 48) == 0) {
            $changed$iv = $changed | 22;
        }
        if (($changed & 384) == 0) {
            $changed$iv |= 128;
        }
        if (($changed & 3072) == 0) {
            $changed$iv |= $composer2.changed(this) ? 2048 : 1024;
        }
        Modifier modifier3;
        // Drawing is skipped only when the mask test holds and the composer reports it is
        // skipping; the passed modifier is kept as is.
        if (($changed$iv & 1171) == 1170 && $composer2.isSkipping()) {
            $composer2.skipToGroupEnd();
            modifier3 = modifier;
        } else {
            $composer2.startDefaults();
            int $dirty;
            // Caller values are kept only when the caller marks them as already resolved and
            // defaults are still valid. Otherwise modifier, color and thickness are all replaced
            // by defaults.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                $dirty = $changed$iv & -1009;
                modifier3 = modifier;
            } else {
                modifier3 = EmptyModifier.INSTANCE;
                // The default color is the current content color at 12% alpha, and the default
                // thickness is smallSpacing, which is 1.
                color = LongValue.withAlpha(((LongValue) $composer2.consume(ShapeLocals.contentColor)).packedValue, 0.12F);
                $dirty = $changed$iv & -1009;
                thickness = smallSpacing;
            }
            $composer2.endDefaults();

            FeatureUtil.drawLine(
                modifier3,
                color,
                thickness,
                0.0f,
                $composer2,
                $dirty & 14,
                8
            );
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures modifier3 and the possibly defaulted thickness and color with case number
            // 0; drawBadge uses 1.
            endRestartGroup.block = new GridDrawAction(this, modifier3, thickness, color, $changed, 0);
        }
    }

    public final void drawBadge(Modifier modifier, float size, long color, ComposeContent $composer, int $changed) {
        int $changed$iv;
        ComposerScope $composer$iv = (ComposerScope) $composer;
        $composer$iv.startRestartGroup(1499002201);
        // Unlike drawIndicator, drawBadge checks the caller's modifier for changes and never swaps
        // it for a default.
        if (($changed & 6) == 0) {
            $changed$iv = $changed | ($composer$iv.changed(modifier) ? 4 : 2);
        } else {
            $changed$iv = $changed;
        }
        if (($changed & 48) == 0) {
            $changed$iv |= 16;
        }
        if (($changed & 384) == 0) {
            $changed$iv |= 128;
        }
        if (($changed & 3072) == 0) {
            $changed$iv |= $composer$iv.changed(this) ? 2048 : 1024;
        }
        int $dirty = $changed$iv;
        if (($dirty & 1171) == 1170 && $composer$iv.isSkipping()) {
            $composer$iv.skipToGroupEnd();
        } else {
            $composer$iv.startDefaults();
            if (($changed & 1) != 0 && !$composer$iv.getDefaultsInvalid()) {
                $composer$iv.skipToGroupEnd();
            } else {
                // Defaults are the full content color with no alpha change, and size largeSpacing,
                // which is 2.
                color = ((LongValue) $composer$iv.consume(ShapeLocals.contentColor)).packedValue;
                size = largeSpacing;
            }
            $composer$iv.endDefaults();
            // The caller's modifier is wrapped in three calls that take 1.0f, size, and color with
            // ShapeConstants.rectangle; the result goes to LayoutHelper.box.
            LayoutHelper.box(
                androidx.compose.foundation.if_.for__2(
                    androidx.compose.foundation.layout.new_.try__2(
                        androidx.compose.foundation.layout.new_.new__2(modifier, 1.0f),
                        size
                    ),
                    color,
                    ShapeConstants.rectangle
                ),
                $composer$iv,
                0
            );
        }
        RecomposeScope endRestartGroup = $composer$iv.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the caller's original modifier with the resolved size and color and case
            // number 1.
            endRestartGroup.block = new GridDrawAction(this, modifier, size, color, $changed, 1);
        }
    }

    /**
     * Default thickness of drawIndicator and default size of drawBadge, set to 1 and 2 below.
     */
    public static final float smallSpacing;
    public static final float largeSpacing;

    static {
        smallSpacing = 1;
        largeSpacing = 2;
    }
}

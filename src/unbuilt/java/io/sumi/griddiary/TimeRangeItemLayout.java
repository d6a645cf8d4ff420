/*
 * Emits a time-range item as a restartable composable group. It builds a change mask from the
 * caller's flags, one slot per parameter. When every parameter is unchanged and the composer
 * allows skipping, it skips the group. Otherwise it resolves the colors and lays out a box over
 * the start and end times that hosts the item content. At the end it registers a restart block
 * that recomposes with the same arguments and the resolved colors.
 */
package io.sumi.griddiary;

public abstract class TimeRangeItemLayout {
    static {
        AnimationSpecs.tween(250, 0, Easings.linear, 2);
    }

    public static final void timeRangeItem(final int index, UiModifier modifier, final long start, final long end, final ThreeArgFunction changed,
                                           final TwoArgFunction colors, final ComposableBlock content, ComposeContent composeContent, final int flags) {
        int mask;
        ComposerScope composerScope2 = (ComposerScope) composeContent;
        // The fixed key identifies this group in the composition.
        composerScope2.startRestartGroup(-249175289);
        // Each parameter slot is checked only when the caller left it empty: the upper bit means
        // changed and the lower bit means unchanged. For example, index uses 4 or 2, modifier uses
        // 32 or 16, and content uses 1048576 or 524288.
        if ((flags & 6) == 0) {
            mask = (composerScope2.changedInt(index) ? 4 : 2) | flags;
        } else {
            mask = flags;
        }
        if ((flags & 48) == 0) {
            mask |= composerScope2.changed(modifier) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            mask |= composerScope2.changedLong(start) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            mask |= composerScope2.changedLong(end) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            mask |= composerScope2.changedInstance(changed) ? 16384 : 8192;
        }
        // Both bits of the colors slot are set, so colors never blocks skipping.
        mask |= 196608;
        if ((1572864 & flags) == 0) {
            mask |= composerScope2.changedInstance(content) ? 1048576 : 524288;
        }
        TwoArgFunction colors2;
        // 599187 covers bit 0 and the unchanged bit of all seven slots, so the group is skipped
        // only when every slot reads unchanged and bit 0 is clear.
        if ((599187 & mask) == 599186 && composerScope2.skipping()) {
            composerScope2.skipToGroupEnd();
            colors2 = colors;
        } else {
            composerScope2.startDefaults();
            // With flags bit 0 set and valid defaults, the passed colors are kept; in every other
            // case colors2 becomes DefaultLambdas.defaultColors.
            if ((flags & 1) != 0 && !composerScope2.getDefaultsInvalid()) {
                composerScope2.skipToGroupEnd();
                colors2 = colors;
            } else {
                colors2 = DefaultLambdas.defaultColors;
            }
            composerScope2.endDefaults();
            // The box gets the start and end flag slots (mask & 896 and mask & 7168) passed
            // through unchanged, ORed with 0x180000.
            BoxLayout.box(
                    LayoutModifiers.rememberBoxMeasurePolicy(modifier, false, InsetsConverters.insetsConverter), null, start, end, null, 0.0f,
                    ComposableLambdas.composableLambda(-1961746365, composerScope2, new ItemContentLambda(content, colors2, changed, 1)), composerScope2,
                    0x180000 | (mask & 896) | (mask & 7168), 50
            );
        }
        RestartScope restartGroup2 = composerScope2.endRestartGroup();
        if (restartGroup2 != null) {
            // The restart block captures colors2 and the original flags, so a later restart
            // composes with the colors resolved here.
            restartGroup2.block = new TimeRangeItemRestart(index, modifier, start, end, changed, colors2, content, flags);
        }
    }
}

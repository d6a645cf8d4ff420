/*
 * Compose functions that build one calendar day cell. DayCell records which of its seven inputs
 * changed in a bitmask, skips the whole group when nothing changed, and otherwise rebuilds its
 * remembered content lambda only when an input changed. DayCellWithOverlay first fills defaulted
 * arguments from DayCellDefaults, composition locals and the current day state. It then remembers
 * coordinates and a state updater keyed on the day state, wraps the modifier, and renders through
 * DayCellRenderer. Both functions register a restart lambda that calls them again with the same
 * arguments.
 */
package io.sumi.griddiary;

import java.util.WeakHashMap;

public abstract class DayCellLayout {

    /**
     * Assigned only in the static block, with the value 16.
     */
    public static final float defaultSize;

    static {
        defaultSize = 16;
    }

    public static final void DayCell(
            final int day, Function2 label, ComposableLambda overlay, Function2 background,
            Function2 decoration, DayState dayState, Function2 footer, Composer content, int $changed
    ) {

        ComposerImpl composer = (ComposerImpl) content;
        composer.startRestartGroup(-975511942);
        int $dirty;
        // Each parameter owns a three-bit slot in $dirty; when the caller left a slot uncertain,
        // it is filled with the changed code, or with the unchanged code, which is half of the
        // changed code.
        if ((6 & $changed) == 0) {
            $dirty = $changed | (composer.changed(day) ? 4 : 2);
        } else $dirty = $changed;
        if ((48 & $changed) == 0) {
            $dirty |= (composer.changedInstance(label) ? 32 : 16);
        }
        if ((384 & $changed) == 0) {
            $dirty |= (composer.changedInstance(overlay) ? 256 : 128);
        }
        if ((3072 & $changed) == 0) {
            $dirty |= (composer.changedInstance(background) ? 2048 : 1024);
        }
        if ((24576 & $changed) == 0) {
            $dirty |= (composer.changedInstance(decoration) ? 16384 : 8192);
        }
        if ((196608 & $changed) == 0) {
            $dirty |= (composer.changed(dayState) ? 131072 : 65536);
        }
        if ((1572864 & $changed) == 0) {
            $dirty |= (composer.changedInstance(footer) ? 1048576 : 524288);
        }
        // Skipping needs every one of the seven slots to read unchanged and bit 0 clear. With all
        // seven unchanged, $dirty is 2+16+128+1024+8192+65536+524288 = 599186, matching the
        // expected value.
        if ((599187 & $dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Non-zero when any slot holds its changed code, such as 4 for day or 1048576 for
            // footer. Then the remembered lambda is rebuilt rather than reused.
            int invalid$iv = ((48 & $dirty) == 32 ? 1 : 0) | ((7168 & $dirty) == 2048 ? 1 : 0) | ((458752 & $dirty) == 131072 ? 1 : 0) | ((57344 & $dirty) == 16384 ? 1 : 0) | ((14 & $dirty) == 4 ? 1 : 0) | ((3670016 & $dirty) == 1048576 ? 1 : 0) | ((896 & $dirty) == 256 ? 1 : 0);
            Object it = composer.rememberedValue();
            if (invalid$iv != 0 || it == ComposerCompanion.Empty) {
                it = new DayCellLambda(label, background, decoration, day, dayState, footer, overlay, 4);
                composer.updateRememberedValue(it);
            }
            ColorFactory.TintedIcon(null, (Function2) it, composer, 0, 1);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope receives the original $changed, so a recomposition repeats the
            // same comparisons.
            endRestartGroup.updateScope = new ContinuationLambda2(day, label, overlay, background, decoration, dayState, footer, $changed);
        }
    }

    public static final void DayCellWithOverlay(
            final Modifier modifier, Function2 labelDefault, Function2 backgroundDefault, Function2 decorationDefault,
            Function2 footerDefault, int position, long style, long sizeDefault, final DayState dayState,
            final ComposableLambda overlay, Composer composerImpl, final int $changed, final int $default
    ) {
        ComposerImpl $composer = (ComposerImpl) composerImpl;
        $composer.startRestartGroup(-1219521777);
        // Each bit of $default marks an argument the caller omitted: 1 modifier, 2 label, 4
        // background, 8 decoration, 16 footer, 64 style and 128 size.
        int modifierDefaulted = $default & 1;
        int $dirty;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        Function2 labelDefault2 = labelDefault;
        int labelDefaulted = $default & 2;
        if (labelDefaulted != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ($composer.changedInstance(labelDefault) ? 32 : 16);
        }
        Function2 backgroundDefault2 = backgroundDefault;
        int backgroundDefaulted = $default & 4;
        if (backgroundDefaulted != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ($composer.changedInstance(backgroundDefault) ? 0x100 : 0x80);
        }
        Function2 decorationDefault2 = decorationDefault;
        int decorationDefaulted = $default & 8;
        if (decorationDefaulted != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ($composer.changedInstance(decorationDefault) ? 0x800 : 0x400);
        }
        Function2 footerDefault2 = footerDefault;
        int footerDefaulted = $default & 16;
        if (footerDefaulted != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ($composer.changedInstance(footerDefault) ? 0x4000 : 0x2000);
        }
        // The position slot is always marked settled without a comparison.
        $dirty |= 0x30000;
        if (($changed & 0x180000) == 0) {
            $dirty |= (($default & 64) == 0 && $composer.changed(style)) ? 0x100000 : 0x80000;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= (($default & 128) == 0 && $composer.changed(sizeDefault)) ? 0x800000 : 0x400000;
        }
        // The dayState slot is never compared here; it is marked unchanged only when the caller
        // left it uncertain.
        if (($changed & 0x6000000) == 0) {
            $dirty |= 0x2000000;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= ($composer.changedInstance(overlay) ? 0x20000000 : 0x10000000);
        }
        Modifier modifier2;
        DayState dayState2;
        // The same skip rule covers ten slots, with 306783378 as the all-unchanged value.
        if (($dirty & 306783379) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
            dayState2 = dayState;
        } else {
            $composer.startDefaults();
            int dirtyAfterDefaults;
            // When bit 0 of $changed is set and defaults are still valid, the caller's values are
            // kept without being recomputed. Only the dirty slots of defaulted style and size are
            // cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 64) != 0) {
                    $dirty &= ~0x380000;
                }
                modifier2 = modifier;
                dayState2 = dayState;
                // The 0xfe3fffff mask clears the size slot when size was defaulted, and 0xf1ffffff
                // always clears the dayState slot.
                dirtyAfterDefaults = ((128 & $default) != 0 ? $dirty & 0xfe3fffff : $dirty) & 0xf1ffffff;
            } else {
                modifier2 = modifierDefaulted != 0 ? EmptyModifier.INSTANCE : modifier;
                if (labelDefaulted != 0) {
                    labelDefault2 = DayCellDefaults.labelDefault;
                }
                backgroundDefault2 = backgroundDefaulted != 0 ? DayCellDefaults.backgroundDefault : backgroundDefault2;
                decorationDefault2 = decorationDefaulted != 0 ? DayCellDefaults.decorationDefault : decorationDefault2;
                footerDefault2 = footerDefaulted != 0 ? DayCellDefaults.footerDefault : footerDefault2;
                if (($default & 64) != 0) {
                    // A defaulted style is read from the style composition local; size is derived
                    // from that style on the next step, so style must be resolved first.
                    style = ((CellStyle) $composer.consume(DayCellLocals.localStyle)).value;
                    $dirty &= ~0x380000;
                }
                if (($default & 128) != 0) {
                    sizeDefault = DayCellLocals.computeSize(style, $composer);
                    $dirty &= 0xfe3fffff;
                }
                WeakHashMap insetsViewMap = InsetsRegistry.viewMap;
                // The day state is always replaced by the current default state once defaults are
                // evaluated.
                dayState2 = DayStates.current($composer).defaultState;
                dirtyAfterDefaults = 0xf1ffffff & $dirty;
                position = 2;
            }
            $composer.endDefaults();
            boolean changed$iv = $composer.changed(dayState2);
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            // The coordinates are rebuilt only when the day state changes or nothing is remembered
            // yet.
            if (changed$iv || it$iv == empty) {
                it$iv = new CoordinatesKt(dayState2);
                $composer.updateRememberedValue(it$iv);
            }
            CoordinatesKt coordinates = (CoordinatesKt) it$iv;
            // The updater is keyed on both the coordinates and the day state, so a new state
            // yields a new updater even when the coordinates object is reused.
            boolean invalid$iv = $composer.changed(coordinates) | $composer.changed(dayState2);
            Object updater = $composer.rememberedValue();
            if (invalid$iv || updater == empty) {
                updater = new DayStateUpdater(19, coordinates, dayState2);
                $composer.updateRememberedValue(updater);
            }
            Function1 onStateChanged = (Function1) updater;
            ModifierLocalKey consumedInsets = InsetsLocals.consumedInsets;
            Modifier cellModifier = CollectableKt.first(modifier2, new InsetsChangeElement(onStateChanged, 9));
            ComposableLambda cellContent = LambdaFactory.rememberLambda(-1979205334, $composer,
                    new DayCellLambda(position, labelDefault2, overlay, decorationDefault2, footerDefault2, coordinates, backgroundDefault2));
            // Shifting by 12 moves the style slot (0x380000) to 0x380 and the size slot
            // (0x1c00000) to 0x1c00, where render expects its third and fourth arguments.
            int shiftedDirty = dirtyAfterDefaults >> 12;
            DayCellRenderer.render(cellModifier, null, style, sizeDefault, 0.0F, 0.0F, null,
                    cellContent, $composer, shiftedDirty & 0x380 | 0xc00000 | shiftedDirty & 0x1c00, 114);
        }
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values, not the originals, are captured for restart, together with the
            // original $changed and $default.
            endRestartGroup.updateScope = new DayCellWithOverlayLambda(modifier2, labelDefault2, backgroundDefault2, decorationDefault2, footerDefault2, position, style, sizeDefault, dayState2, overlay, $changed, $default);
        }
    }
}

/*
 * Holds shared field styling constants and composable helpers for an icon and a filled text field,
 * plus null-tolerant accessors for item offsets and hint text. Icon and FilledTextField share one
 * pattern. Each opens a restart group and folds each argument's change state into dirty bitmasks.
 * Each skips its body when every tracked argument is unchanged and the composer is skipping, and
 * otherwise emits content. Each then registers a restart block that carries the same arguments.
 * FilledTextField also remembers its text, derives a focus phase and hands resolved colours to
 * ArrangementKind.SIZE_16.
 */
package io.sumi.griddiary;

public abstract class TextFieldStyles {
    public static final long Transparent = ColorPacker.pack(0, 0, 0, 0);
    public static final float LargeSpacing;
    public static final float SmallSpacing;
    public static final UiModifier DefaultSize;

    static {
        // 48 is passed as both size arguments when new_.if__2 builds DefaultSize from
        // EmptyUiModifier.INSTANCE.
        float f = 48;
        LargeSpacing = 16;
        SmallSpacing = 12;
        DefaultSize = androidx.compose.foundation.layout.new_.if__2(EmptyUiModifier.INSTANCE, f, f);
    }

    /**
     * Returns item.start, or 0 when item is null, so callers need no null check.
     */
    public static final int getStartOffset(ItemScore item) {
        if (item != null) {
            return item.start;
        }
        return 0;
    }

    /**
     * Bit 2 of defaultFlags means scope takes its default and bit 4 means size does; either
     * parameter is then forced to null before content is built, and ContentHost.show is used only
     * when a scope remains.
     */
    public static final void Icon(long color, StyleScope scope, Float size, ComposableBlock onClick, ComposeContent composer, int flags, int defaultFlags) {
        StyleScope newScope = null;
        ComposerScope composerScope = (ComposerScope) composer;
        composerScope.startRestartGroup(-399493340);
        // Track which arguments changed so the body can be skipped
        int dirty = flags;
        // Each argument owns a bit slot; when the caller left it at zero, the composer is asked,
        // setting the higher bit on change and the lower one otherwise, e.g. 4 or 2 for color.
        if ((flags & 6) == 0) {
            dirty |= composerScope.changed(color) ? 4 : 2;
        }
        int dirty2 = defaultFlags & 2;
        if (dirty2 != 0) {
            dirty |= 48;
            newScope = scope;
        } else if ((flags & 48) == 0) {
            newScope = scope;
            dirty |= composerScope.changed(scope) ? 32 : 16;
        } else {
            newScope = scope;
        }
        int dirty3 = defaultFlags & 4;
        Float newSize = null;
        if (dirty3 != 0) {
            dirty |= 384;
            newSize = size;
        } else if ((flags & 384) == 0) {
            newSize = size;
            dirty |= composerScope.changed(size) ? 256 : 128;
        } else {
            newSize = size;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerScope.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus each slot's lower bit, and 1170 = 2+16+128+1024, so equality means
        // all four arguments are known unchanged and bit 0 is clear.
        if ((dirty & 1171) == 1170 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            // Clearing happens after the skip test, so both the content and the restart block see
            // null for defaulted arguments.
            if (dirty2 != 0) {
                newScope = null;
            }
            if (dirty3 != 0) {
                newSize = null;
            }
            ContentLambda content = CoroutineLauncher.composableLambda(494684590, composerScope, new IconContent(color, newSize, onClick));
            if (newScope != null) {
                composerScope.startReplaceableGroup(2115969060);
                // Shifts the scope slot into the first position: 32 >> 3 = 4 when scope changed
                // and 16 >> 3 = 2 when it did not; 48 sets both bits of the second slot.
                ContentHost.show(newScope, content, composerScope, ((dirty >> 3) & 14) | 48);
            } else {
                composerScope.startReplaceableGroup(2115970696);
                content.invoke(composerScope, 6);
            }
            composerScope.endReplaceableGroup(false);
        }
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        // Null when nothing can restart this scope; otherwise the block keeps the arguments and
        // the caller's original flags so a restart repeats the call.
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconBlock(color, newScope, newSize, onClick, flags, defaultFlags);
        }
    }

    /**
     * Draws a filled-style field whose text is remembered from value, whose phase follows focus
     * and emptiness, and whose colours may fall back to a provider.
     */
    public static final void FilledTextField(int flags, int defaultFlags, ComposeContent composer, LongKeys singleLine, ComposableBlock readOnly, ComposableBlock leadingIcon, ComposableBlock trailingIcon, ComposableBlock prefix, ComposableBlock suffix, InteractionSourceHandle interactionSource, FieldColors colors, Pointer shape, TextStyleSpec textStyle, String value, boolean enabled, boolean minLines, boolean maxLines) {
        FilledStyle styleFilled = FilledStyle.Filled;
        ComposerScope composerScope = (ComposerScope) composer;
        composerScope.startRestartGroup(341783750);
        // Track which arguments changed so the body can be skipped
        int dirty = flags;
        // Ten arguments are tracked in dirty and six more in dirty2, with the same
        // changed/unchanged encoding as Icon.
        if ((flags & 6) == 0) {
            dirty |= composerScope.changed(styleFilled) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            dirty |= composerScope.changed(value) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composerScope.changedInstance(readOnly) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            dirty |= composerScope.changed(textStyle) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            dirty |= composerScope.changedInstance(leadingIcon) ? 16384 : 8192;
        }
        if ((196608 & flags) == 0) {
            dirty |= composerScope.changedInstance(trailingIcon) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            dirty |= composerScope.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((12582912 & flags) == 0) {
            dirty |= composerScope.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((100663296 & flags) == 0) {
            dirty |= composerScope.changed(enabled) ? 67108864 : 33554432;
        }
        if ((805306368 & flags) == 0) {
            dirty |= composerScope.changed(minLines) ? 536870912 : 268435456;
        }
        int dirty2 = defaultFlags;
        if ((defaultFlags & 6) == 0) {
            dirty2 |= composerScope.changed(maxLines) ? 4 : 2;
        }
        if ((defaultFlags & 48) == 0) {
            dirty2 |= composerScope.changed(interactionSource) ? 32 : 16;
        }
        if ((defaultFlags & 384) == 0) {
            dirty2 |= composerScope.changed(colors) ? 256 : 128;
        }
        if ((defaultFlags & 3072) == 0) {
            dirty2 |= composerScope.changed(shape) ? 2048 : 1024;
        }
        if ((defaultFlags & 24576) == 0) {
            dirty2 |= composerScope.changed(singleLine) ? 16384 : 8192;
        }
        if ((196608 & defaultFlags) == 0) {
            dirty2 |= composerScope.changedInstance(null) ? 131072 : 65536;
        }
        // 306783378 sums the unchanged bits of all ten dirty slots, and 74898 does the same for
        // the six dirty2 slots; the masks add bit 0, so skipping needs every tracked argument
        // unchanged.
        if ((306783379 & dirty) == 306783378 && (74899 & dirty2) == 74898 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
        } else {
            Object rememberedValue = composerScope.rememberedValue();
            // Rebuild the remembered text when the value or the text style changed
            boolean invalid = ((dirty & 7168) == 2048) | ((dirty & 112) == 32);
            if (invalid || rememberedValue == RememberDefaults.defaultSpec) {
                Block block = new Block(6, value, null);
                TextStyles styles = (TextStyles) textStyle;
                // Throws NullPointerException when textStyle is null, before anything is
                // remembered.
                styles.getClass();
                rememberedValue = new ShapeSource(block, ConstantsHolder.instance);
                composerScope.updateRememberedValue(rememberedValue);
            }
            String str = ((ShapeSource) rememberedValue).source.text;
            boolean focusedState = ((Boolean) InteractionObservers.observe(interactionSource, composerScope, (dirty2 >> 3) & 14).getValue()).booleanValue();
            // Focus wins over content: focused with any text gives Focused, while unfocused with
            // "" gives UnfocusedEmpty.
            FieldPhase textFieldState = focusedState ? FieldPhase.Focused : str.length() == 0 ? FieldPhase.UnfocusedEmpty : FieldPhase.UnfocusedNotEmpty;
            StateColorProvider colorProvider = new StateColorProvider(singleLine, minLines, maxLines, interactionSource);
            ColorsHolder colorsHolder = (ColorsHolder) composerScope.consume(DefaultStyles.DEFAULT_FONT_FAMILY);
            StyleScope focusedScope = colorsHolder.focused;
            long unspecifiedLong = LongValue.Unspecified;
            boolean focusedSpecified = LongValue.isEqualTo(focusedScope.value(), unspecifiedLong);
            StyleScope unfocused = colorsHolder.unfocused;
            // True when exactly one of the two styles leaves its colour unspecified
            boolean defaultErrorColor = focusedSpecified && !LongValue.isEqualTo(unfocused.value(), unspecifiedLong) || !LongValue.isEqualTo(focusedScope.value(), unspecifiedLong) && LongValue.isEqualTo(unfocused.value(), unspecifiedLong);
            ArrangementKind paddingKind = ArrangementKind.SIZE_16;
            composerScope.startReplaceableGroup(1578865765);
            // Read afresh from the composer; when defaultErrorColor holds and the value is 16, it
            // is replaced by the provider's colour for the current phase.
            long colorState = ((ColorsHolder) composerScope.consume(DefaultStyles.DEFAULT_FONT_FAMILY)).unfocused.value();
            // Both branches open a group, so the inner key depends on defaultErrorColor; the two
            // ends below close that inner group and then the outer one.
            if (defaultErrorColor) {
                composerScope.startReplaceableGroup(-1572851052);
                if (colorState == 16) {
                    colorState = ((LongValue) colorProvider.invoke(textFieldState, composerScope, 0)).value;
                }
            } else {
                composerScope.startReplaceableGroup(780548205);
            }
            composerScope.endReplaceableGroup(false);
            composerScope.endReplaceableGroup(false);
            composerScope.startReplaceableGroup(1578871879);
            long colorFocused = ((ColorsHolder) composerScope.consume(DefaultStyles.DEFAULT_FONT_FAMILY)).focused.value();
            if (defaultErrorColor) {
                composerScope.startReplaceableGroup(-1572659596);
                if (colorFocused == 16) {
                    colorFocused = ((LongValue) colorProvider.invoke(textFieldState, composerScope, 0)).value;
                }
            } else {
                composerScope.startReplaceableGroup(780554381);
            }
            composerScope.endReplaceableGroup(false);
            composerScope.endReplaceableGroup(false);
            // The presence of leadingIcon is passed as a flag, and the lambda captures the
            // remaining arguments plus defaultErrorColor for the field body.
            paddingKind.DrawFieldState(textFieldState, colorState, colorFocused, colorProvider, leadingIcon != null, CoroutineLauncher.composableLambda(225557475, composerScope, new ComposableLambdaLayout(leadingIcon, trailingIcon, str, singleLine, minLines, maxLines, interactionSource, prefix, suffix, shape, readOnly, enabled, colors, defaultErrorColor)), composerScope, 1769472);
        }
        RestartScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FilledTextFieldBlock(value, readOnly, textStyle, leadingIcon, trailingIcon, prefix, suffix, enabled, minLines, maxLines, interactionSource, colors, shape, singleLine, flags, defaultFlags);
        }
    }

    /**
     * Returns hintText when the parent data is a HintData, and null otherwise.
     */
    public static final Object getHintText(Measurables measurables) {
        Object parentData = measurables.getParent();
        String hintText = null;
        HintData hintData = parentData instanceof HintData ? (HintData) parentData : null;
        return hintData != null ? hintData.hintText : hintText;
    }

    /**
     * Mirrors getStartOffset: returns item.end, or 0 for a null item.
     */
    public static final int getEndOffset(ItemScore item) {
        if (item != null) {
            return item.end;
        }
        return 0;
    }
}

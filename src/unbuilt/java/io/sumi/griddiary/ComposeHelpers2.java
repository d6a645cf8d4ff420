/*
 * Composable renderers for a sheet-style layout and a background container, written against a
 * ComposerScope with explicit change tracking. renderWithDefaults fills in theme colours,
 * remembered sheet and host state, and default callbacks, then calls renderContent with its flags
 * shifted one slot to make room for a key. renderContent renders the body directly, or, when a
 * sheet header is given, wraps it in SheetDefaults.sheetContent. Each function packs change bits
 * per parameter into int flags, skips its body when every slot reads unchanged, and registers an
 * updateBlock that runs it again with the same arguments.
 */
package io.sumi.griddiary;

public abstract class ComposeHelpers2 {
    public static final StaticLocal defaultProvider = new StaticLocal(KeyRegistryNames.instance);
    public static final float defaultPadding = 16;

    /**
     * Each parameter slot i has a field at mask 6 << 3i. It keeps the caller's value, or is filled
     * with 4 when the composer sees a change and 2 when not. Bit 0 of changed is a separate flag,
     * read in the defaults block. In changed the slots run from key to sheetHeader; in changed1
     * they run from hasScrim to content.
     */
    public static final void renderContent(Key key, Modifier modifier, Shape shape, Function2 onClick, Function2 onDismiss,
            ComposableLambda2 header, Function2 onSettle, int anchor, boolean hasDrag, ComposableLambda2 sheetHeader,
            boolean hasScrim, Pointer pointer, float padding, long containerColor, long contentColor, long scrimColor,
            long borderColor, long borderContentColor, ComposableLambda content, ComposeContent scope, int changed,
            int changed1) {
        ComposerScope composer = (ComposerScope) scope;
        composer.startRestartGroup(-1288630565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(shape) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(header) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onSettle) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInt(anchor) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedBoolean(hasDrag) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(sheetHeader) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(hasScrim) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(pointer) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composer.changedFloat(padding) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composer.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changedLong(contentColor) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changedLong(scrimColor) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.changedLong(borderColor) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.changedLong(borderContentColor) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= composer.changedInstance(content) ? 67108864 : 33554432;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2492493) == 38347922 && composer.getSkipping()) {
            // The constants are sums of 2 << 3i: 306783378 covers the ten slots of dirty and
            // 38347922 the nine of dirty1. Skipping therefore needs bit 0 clear and every slot's 2
            // bit set.
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports its defaults as still valid,
            // the defaults group is skipped. Otherwise the group is entered and closed with
            // nothing computed in it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // (dirty & 14) == 4 holds only when the key slot reads changed. In that case, or on
            // first composition while the slot still holds Defaults4.empty, a new Layout2 replaces
            // the remembered one, so a Layout2 lives as long as the key stays equal.
            boolean keyChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (keyChanged || rememberedValue == Defaults4.empty) {
                rememberedValue = new Layout2(key);
                composer.updateRememberedValue(rememberedValue);
            }
            Layout2 layout = (Layout2) rememberedValue;
            // The body captures the layout and most of the arguments; both branches below render
            // this same lambda.
            ComposableLambda body = ComposableLambdas.composableLambda(-219833176, composer, new ComposeLambda2(layout, key, borderColor, borderContentColor, hasDrag, anchor, onClick, content, onSettle, onDismiss, header, shape));
            if (sheetHeader != null) {
                // The two replace groups use distinct keys, so switching between having and
                // lacking a sheet header replaces the group's content instead of reusing it.
                composer.startReplaceGroup(651509775);
                SheetState sheetState = shape.sheetState;
                ComposableLambda wrappedBody = ComposableLambdas.composableLambda(-1409196448, composer, new ComposableLambdaImpl(4, body));
                // The flags for sheetContent are remapped to its parameter order. sheetHeader
                // moves from slot 9 of dirty to slot 0 via >> 27, and modifier stays in slot 1.
                // dirty1 << 9 moves hasScrim through scrimColor from slots 0-5 into 3-8,
                // sheetState gets 0, and the wrapped body gets the fixed 0x30000000. For example,
                // an unchanged hasScrim, 2, becomes 1024.
                int shifted = dirty1 << 9;
                SheetDefaults.sheetContent(sheetHeader, modifier, sheetState, hasScrim, pointer, padding, containerColor, contentColor, scrimColor, wrappedBody, composer,
                        ((dirty >> 27) & 14) | 0x30000000 | (dirty & 112) | (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128) | (shifted & 234881024));
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(652000071);
                // (dirty >> 3) & 14 moves the modifier slot down to slot 0, the body's first
                // parameter, and 48 fills slot 1.
                body.invoke(modifier, composer, Integer.valueOf((dirty >> 3) & 14 | 48));
                composer.endReplaceGroup(false);
            }
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        // When a scope is returned, updateBlock keeps every argument and the original flags, so
        // the composer can call this function again by itself.
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new Function2WideLambda(key, modifier, shape, onClick, onDismiss, header, onSettle, anchor, hasDrag, sheetHeader, hasScrim, pointer, padding, containerColor, contentColor, scrimColor, borderColor, borderContentColor, content, changed, changed1);
        }
    }

    public static final void renderWithDefaults(Modifier modifier, Shape shape, Function2 onClick, Function2 onDismiss,
            ComposableLambda2 header, Function2 onSettle, int anchor, boolean hasDrag, ComposableLambda2 sheetHeader,
            boolean hasScrim, Pointer pointer, float padding, long containerColor, long contentColor, long scrimColor,
            long borderColor, long borderContentColor, ComposableLambda content, ComposeContent scope, int changed,
            int changed1) {
        ComposerScope composer = (ComposerScope) scope;
        composer.startRestartGroup(1037492569);
        // Only onClick and content are compared through the composer here. Modifier is forced to
        // 6, shape (if left 0) to 2, slots 3-9 to 6 via 0x36db6c00, and the other dirty3 slots to
        // 2 or 6. The skip test reads only each slot's 2 bit, so every forced slot counts as
        // unchanged.
        int dirty = changed | 6;
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        int dirty2 = ((changed & 384) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | 0x36db6c00;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        int dirty3 = dirty1 | 48;
        if ((changed1 & 384) == 0) {
            dirty3 |= 176;
        }
        if ((changed1 & 3072) == 0) {
            dirty3 |= 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty3 |= 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty3 |= 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty3 |= 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty3 |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        Shape resolvedShape;
        Function2 resolvedOnDismiss;
        ComposableLambda2 resolvedHeader;
        Function2 resolvedOnSettle;
        ComposableLambda2 resolvedSheetHeader;
        Pointer resolvedPointer;
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x492493) == 4793490 && composer.getSkipping()) {
            // 4793490 is the sum of 2 << 3i over the eight slots that dirty3 holds. On a skip, the
            // incoming arguments serve as the resolved values handed to updateBlock.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedShape = shape;
            resolvedOnDismiss = onDismiss;
            resolvedHeader = header;
            resolvedOnSettle = onSettle;
            resolvedSheetHeader = sheetHeader;
            resolvedPointer = pointer;
        } else {
            composer.startDefaults();
            int defaultsDirty;
            int defaultsDirty1;
            // Both branches clear the same slots. ~0x70 drops shape's slot in dirty2, and
            // ~0x3fff8e drops slot 0 and slots 2-6 of dirty3, which hold pointer and the five
            // colours, so renderContent compares those values itself.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                defaultsDirty = dirty2 & ~0x70;
                defaultsDirty1 = dirty3 & ~0x3fff8e;
                resolvedOnDismiss = onDismiss;
                resolvedHeader = header;
                resolvedOnSettle = onSettle;
                resolvedSheetHeader = sheetHeader;
                resolvedPointer = pointer;
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                ModifierCompanion defaultModifier = ModifierCompanion.instance;
                SheetState sheetState = SheetDefaults.rememberSheetState(composer);
                EmptyMarker empty = Defaults4.empty;
                // The two remembered slots are read in a fixed order, HostState first and then
                // Shape; swapping the reads would give each the other's stored value. Shape is
                // built from the sheet state and the host state only when its slot is still empty.
                Object hostValue = composer.rememberedValue();
                if (hostValue == empty) {
                    hostValue = new HostState();
                    composer.updateRememberedValue(hostValue);
                }
                HostState hostState = (HostState) hostValue;
                Object shapeValue = composer.rememberedValue();
                if (shapeValue == empty) {
                    shapeValue = new Shape(sheetState, hostState);
                    composer.updateRememberedValue(shapeValue);
                }
                resolvedShape = (Shape) shapeValue;
                resolvedOnDismiss = SheetDefaultLambdas.onDismiss;
                resolvedHeader = SheetDefaultLambdas.header;
                resolvedOnSettle = SheetDefaultLambdas.onSettle;
                resolvedPointer = ((PointerSettings) composer.consume(Defaults7.instance)).pointer;
                padding = PaddingDefaults.defaultValue;
                StaticLocal themeLocal = ThemeKeys.localTheme;
                containerColor = ((ThemeSettings) composer.consume(themeLocal)).containerColor();
                contentColor = ThemeKeys.contentColorFor(containerColor, composer);
                defaultsDirty = dirty2 & ~0x70;
                // The default scrim is the theme's scrim base colour copied with 0.32. The border
                // content colour is derived from the accent colour the same way contentColor is
                // derived from containerColor.
                scrimColor = LongValue.copy(((ThemeSettings) composer.consume(ThemeKeys.localTheme)).scrimBaseColor(), 0.32F);
                borderColor = ((ThemeSettings) composer.consume(themeLocal)).accentColor();
                borderContentColor = ThemeKeys.contentColorFor(borderColor, composer);
                // The remaining defaults are anchor 2, no sheet header, dragging off, scrim on,
                // and ModifierCompanion.instance as the modifier.
                anchor = 2;
                defaultsDirty1 = ~0x3fff8e & dirty3;
                resolvedSheetHeader = null;
                hasDrag = false;
                hasScrim = true;
                resolvedModifier = defaultModifier;
            }
            composer.endDefaults();
            Key key = KeyFactory.create(0);
            // renderContent takes key as slot 0, so every slot moves up one. << 3 shifts dirty2's
            // slots 0-8 into 1-9, and 0x7ffffff0 drops the old bit 0 and the overflow from slot 9.
            // hasScrim reaches changed1 slot 0 via >> 27, while padding (896) and content
            // (234881024) move up one slot in changed1. For example, an unchanged padding, 16,
            // becomes 128. All other slots go as 0, so renderContent compares them itself.
            int shifted = defaultsDirty1 << 3;
            renderContent(key, resolvedModifier, resolvedShape, onClick, resolvedOnDismiss, resolvedHeader, resolvedOnSettle, anchor, hasDrag, resolvedSheetHeader, hasScrim, resolvedPointer, padding, containerColor, contentColor, scrimColor, borderColor, borderContentColor, content, composer,
                    (defaultsDirty << 3) & 0x7ffffff0, ((defaultsDirty >> 27) & 14) | (shifted & 896) | (shifted & 234881024));
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The update block receives the resolved default values together with the original
            // flags.
            recomposeScope.updateBlock = new ComposeLayoutLambda(resolvedModifier, resolvedShape, onClick, resolvedOnDismiss, resolvedHeader, resolvedOnSettle, anchor, hasDrag, resolvedSheetHeader, hasScrim, resolvedPointer, padding, containerColor, contentColor, scrimColor, borderColor, borderContentColor, content, changed, changed1);
        }
    }

    /**
     * Compares all eight parameters through the composer; the skip test uses the same eight-slot
     * constant, 4793490.
     */
    public static final void renderBackground(boolean touchDisabled, int overlayDisabled, Function2 onDraw, ComposableLambda backgroundContent, ComposableLambda foregroundContent, Function2 onDismiss, ShapeProvider shapeProvider, Function2 onSettle, ComposeContent scope, int changed) {
        ComposerScope composer = (ComposerScope) scope;
        composer.startRestartGroup(-468424875);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(touchDisabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(overlayDisabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDraw) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(backgroundContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(foregroundContent) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changed(shapeProvider) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(onSettle) ? 8388608 : 4194304;
        }
        if ((dirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A slot reading exactly 4 << 3i (changed) forces a new BackgroundContentLambda; for
            // example, (dirty & 7168) == 2048 is the backgroundContent slot. Otherwise the lambda
            // remembered from the previous composition is reused.
            boolean invalid = ((dirty & 7168) == 2048) | ((dirty & 896) == 256) | ((dirty & 57344) == 16384)
                    | ((dirty & 3670016) == 1048576) | ((dirty & 458752) == 131072)
                    | ((dirty & 112) == 32) | ((dirty & 14) == 4) | ((dirty & 29360128) == 8388608);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == Defaults4.empty) {
                rememberedValue = new BackgroundContentLambda(onDraw, foregroundContent, onDismiss, overlayDisabled, touchDisabled, shapeProvider, onSettle, backgroundContent);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered lambda becomes the content passed to TintedIcon, with a null first
            // argument and flags 0 and 1.
            ColorFactory.TintedIcon(null, (Function2) rememberedValue, composer, 0, 1);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new BackgroundRecomposeLambda(touchDisabled, overlayDisabled, onDraw, backgroundContent, foregroundContent, onDismiss, shapeProvider, onSettle, changed);
        }
    }
}

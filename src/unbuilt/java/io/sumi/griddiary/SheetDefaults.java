/*
 * Holds sheet size constants and a motion spec, plus three Compose functions that work with the
 * composer directly. sheetContent and toggleItem record which arguments changed in a bitmask, skip
 * their body when nothing changed and the composer is skipping, and on exit register an updater
 * carrying their arguments so the composer can call them again. Values that must survive
 * recomposition, such as a coroutine scope, pointer handlers and an animation action, are kept
 * with rememberedValue and rebuilt only when their inputs change or the slot is still empty.
 * rememberSheetState builds a remembered Policy from a color set.
 */
package io.sumi.griddiary;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class SheetDefaults {
    public static final float defaultSize = 56;
    public static final float maxSize = 400;
    public static final float minSize;
    public static final MotionSpec defaultSpec = new MotionSpec(256, null, 6);

    static {
        // minSize takes the same value as defaultSize, 56.
        minSize = defaultSize;
    }

    /**
     * Draws the sheet inside a box and hands every argument to SheetContentBody; i carries the
     * caller's change state for each parameter, three bits per parameter starting at bit 1.
     */
    public static final void sheetContent(HeaderContent header, ModifierChain modifier, Policy partition, boolean z, SheetColor color, float f, long j, long j2, long j3, ChildrenContent children, ComposeContent composeContent, int i) {
        ComposerEngine composer = (ComposerEngine) composeContent;
        composer.startRestartGroup(1305806945);
        int i2;
        // When a parameter's bits in i are zero, the composer compares the value itself: changed
        // sets the higher bit of that slot (4, 32, 256 and so on), unchanged sets the lower bit
        // (2, 16, 128 and so on).
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(header) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(partition) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changed(color) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(f) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i2 |= composer.changed(j) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composer.changed(j2) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composer.changed(j3) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= composer.changedInstance(children) ? 536870912 : 268435456;
        }
        // 306783378 has the unchanged bit of all ten slots set and bit 0 clear, and the mask adds
        // bit 0. The body is therefore skipped only when every argument is unchanged, bit 0 is
        // clear and the composer is skipping.
        if ((i2 & 306783379) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // With bit 0 of i set and defaults still valid, the defaults section is skipped.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The coroutine scope is created on first composition, while the slot still holds the
            // NoOpResultPoint marker, and reused on later passes so that work launched from the
            // body keeps the same scope.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == CardUtilsKt.NoOpResultPoint) {
                rememberedValue = CompositionEffects.createCompositionCoroutineScope(Checks.applyCoroutineContext(composer), composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScopeRef coroutineScope = ((ConstantKtConstant) rememberedValue).scope;
            BoxLayout.box(modifier.then(androidx.compose.foundation.layout.new_.new__2), null, false,
                    RuntimeHelpers.composableLambda(816674999, composer, new SheetContentBody(partition, z, coroutineScope, j3, color, j, j2, f, children, header)), composer, 3072, 6);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater keeps the same arguments, including i, so this function can be called
            // again with them.
            endRestartGroup.updateScope = new SheetContentUpdater(header, modifier, partition, z, color, f, j, j2, j3, children, i);
        }
    }

    /**
     * Adds a pointer input and press callback to the item only when z is true, and in both cases
     * attaches an animation action built from j and size2.
     */
    public static final void toggleItem(boolean z, Action size, Action size2, long j, ComposeContent composeContent, int i) {
        ComposerEngine composer = (ComposerEngine) composeContent;
        composer.startRestartGroup(1983403750);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= composer.changedInstance(size) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= composer.changedInstance(size2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i1 |= composer.changed(j) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the unchanged bit of four slots; when z, size, size2 and j are all
        // unchanged, 2 + 16 + 128 + 1024 = 1170 and the body may be skipped.
        if ((i1 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int i2 = 1;
            String m = ObjectUnsafeUtils.resolveString(composer, 1);
            ModifierChain companion = ModifierRoot.INSTANCE;
            ArrangementKind arrangementKind = CardUtilsKt.NoOpResultPoint;
            if (z) {
                // Different replace-group keys keep the enabled and disabled branches in separate
                // composition groups.
                composer.startReplaceGroup(487729414);
                // i1 & 112 isolates size's slot; a value of 32 means size changed, so the pointer
                // handler is rebuilt around the new action.
                int i4 = i1 & 112;
                int z2 = i4 == 32 ? 1 : 0;
                Object rememberedValue = composer.rememberedValue();
                if (z2 != 0 || rememberedValue == arrangementKind) {
                    rememberedValue = new PointerInputBlock(size, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                PointerHandler handler = (PointerHandler) rememberedValue;
                SuspendPointerInputElement modifier = new SuspendPointerInputElement(size, null, handler, 6);
                // The press callback is rebuilt when the resolved string m or size changed.
                boolean z3 = composer.changed(m) | i4 == 32;
                Object rememberedValue2 = composer.rememberedValue();
                if (z3 || rememberedValue2 == arrangementKind) {
                    rememberedValue2 = new PressCallback(m, size, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Element2 callback = (Element2) rememberedValue2;
                i2 = 1;
                companion = PointerModifierKt.pointerInputModifier(modifier, true, callback);
                composer.end(false);
            } else {
                composer.startReplaceGroup(487978282);
                composer.end(false);
            }
            // Starts from new__2 and adds the pointer modifier, or ModifierRoot when z is false.
            ModifierChain size3 = androidx.compose.foundation.layout.new_.new__2.then(companion);
            // The animation action is rebuilt when j's slot reads 2048 or size2's slot reads 256,
            // the changed values for those two slots.
            int z4 = ((i1 & 7168) == 2048 ? 1 : 0) | ((i1 & 896) != 256 ? 0 : i2);
            Object rememberedValue3 = composer.rememberedValue();
            if (z4 != 0 || rememberedValue3 == arrangementKind) {
                rememberedValue3 = new FloatAnimationAction(0, j, size2);
                composer.updateRememberedValue(rememberedValue3);
            }
            EffectsHelper.collectEffect(size3, (Element2) rememberedValue3, composer, 0);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ToggleItemUpdater(z, size, size2, j, i);
        }
    }

    /**
     * Builds a Policy from an empty inputs array and a token for the colors, with a remembered
     * ColorsLambda that is recreated only when colors changes.
     */
    public static final Policy rememberSheetState(ComposeContent composeContent) {
        ColorKeys colors = ColorKeys.INSTANCE;
        Object[] inputs = new Object[0];
        Colors h = Colors.STATE_ACTION_23;
        MappingFunction mapping = new MappingFunction(colors, 0);
        TaggedPair token2 = TokenConstants.EMPTY;
        TaggedPair token = new TaggedPair(23, h, mapping);
        boolean changed = ((ComposerEngine) composeContent).changed(colors);
        ComposerEngine composer = (ComposerEngine) composeContent;
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == CardUtilsKt.NoOpResultPoint) {
            rememberedValue = new ColorsLambda(colors, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        return (Policy) ColumnChildren.createPolicy(inputs, token, null, (Action) rememberedValue, composer, 0, 4);
    }
}

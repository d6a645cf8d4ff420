/*
 * Composes dropdown menus with the Compose runtime: one function lays out a single clickable item
 * row, and another draws the menu surface with two values animated by a boolean transition.
 * computeOffset locates where the popup overlaps its anchor. Both composable functions fold each
 * argument's change state into a bit mask, skip their body when nothing changed, and end by
 * registering a restart block that re-calls them with the same arguments.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class DropdownMenuItems {
    public static final float MENU_MAX_WIDTH = 280;
    public static final float MENU_MIN_WIDTH = 112;
    /**
     * TOUCH_TARGET_SIZE is a compile-time constant, so reading it through the class name before
     * its declaration yields 48, not 0.
     */
    public static final float MIN_ITEM_HEIGHT = DropdownMenuItems.TOUCH_TARGET_SIZE;
    public static final float TINY_SPACING = 8;
    public static final float TOUCH_TARGET_SIZE = 48;
    public static final float SMALL_SPACING = 12;

    /**
     * Each argument owns a 3-bit slot in flags, starting at bit 1. A slot the caller left at zero
     * is set here to 4 when the composer reports a change and to 2 when it does not.
     */
    public static final void dropDownMenuItemContent(ComposableLambda text, Action onClick, Modifier modifier,
                                                     ComposableSlot leadingIcon, ComposableSlot trailingIcon, boolean enabled,
                                                     ItemColors colors, InsetValues contentPadding,
                                                     InteractionTracker interactionSource, ComposeContent composer, int flags) {
        ComposerScope wf = (ComposerScope) composer;
        wf.startRestartGroup(-1564716777);
        int changed;
        if ((flags & 6) == 0) {
            changed = (wf.changedInstance(text) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= wf.changedInstance(onClick) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            changed |= wf.changed(modifier) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= wf.changedInstance(leadingIcon) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            changed |= wf.changedInstance(trailingIcon) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            changed |= wf.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            changed |= wf.changed(colors) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            changed |= wf.changed(contentPadding) ? 8388608 : 4194304;
        }
        // The body is bypassed only when skipping is allowed, bit 0 is clear and every slot's low
        // bit (2, 16, 128 ... 0x2000000) is set, meaning all nine arguments are unchanged.
        if ((((0x6000000 & flags) == 0 ? changed | (wf.changed(interactionSource) ? 67108864 : 33554432) : changed)
                & 0x2492493) == 38347922 && wf.skipping()) {
            wf.skipToGroupEnd();
        } else {
            Modifier clickable = androidx.compose.foundation.layout.new_.new__2(androidx.compose.foundation.if_.new__2(modifier,
                    interactionSource, Ripples.rememberRipple(true, 0.0F, wf, 6, 6), enabled, null, onClick, 24), 1.0F);
            float maxWidth = MENU_MAX_WIDTH;
            // Passes MENU_MIN_WIDTH, MIN_ITEM_HEIGHT and MENU_MAX_WIDTH to a size helper, then
            // applies contentPadding.
            Modifier padded = androidx.compose.foundation.layout.if_.break__2(androidx.compose.foundation.layout.new_.final__2(clickable,
                    MENU_MIN_WIDTH, MIN_ITEM_HEIGHT, maxWidth, 0.0F, 8), contentPadding);
            AlignmentValue centerVertically = ArrangementKind.CENTER_VERTICALLY;
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, wf, 48);
            int compositeHash = wf.compoundKeyHash;
            LocalValueMap localMap = wf.currentCompositionLocalMap();
            Modifier rootModifier = ModifierMaterializer.materialize(wf, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposerKeys.constructor;
            wf.startReusableNode();
            // First composition creates the node and recomposition reuses the one already here;
            // the hash below is rewritten only when the node is new or the hash changed.
            if (wf.inserting) {
                wf.createNode(constructor);
            } else {
                wf.useNode();
            }
            MaterialYouTheme.setAndNotify(wf, ComposerKeys.density, measurePolicy);
            MaterialYouTheme.setAndNotify(wf, ComposerKeys.localMap, localMap);
            Colors setCompositeKeyHash = ComposerKeys.setHashFn;
            if (wf.inserting || !Intrinsics.areEqual(wf.rememberedValue(), compositeHash)) {
                FilePathUtils.applyAndSet(compositeHash, wf, compositeHash, setCompositeKeyHash);
            }
            MaterialYouTheme.setAndNotify(wf, ComposerKeys.modifier, rootModifier);
            // Provides the current typography's labelStyle to MenuItemRowContent, which gets the
            // icons, colors, enabled flag and text.
            TextStyles.provideTextStyle(((TypeScale) wf.consume(TypographyLocals.current)).labelStyle,
                    Easing.composableLambda(1065051884, wf,
                            new MenuItemRowContent(leadingIcon, colors, enabled, trailingIcon, text)), wf, 48);
            wf.endGroup(true);
        }
        // Null when nothing in the body can be invalidated; otherwise RestartLambda re-calls this
        // function with the same arguments and flags.
        RecomposeScope scope = wf.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors,
                    contentPadding, interactionSource, flags, 1);
        }
    }

    /**
     * Same slot scheme with ten arguments; bit 0x40 of i3 switches mode's check from changed to
     * changedInstance.
     */
    public static final void dropDownMenu(Modifier modifier, TimelineSelectMode mode, ModeFilter filter, Clip clip, Pointer pointer, long j, float f,
                                          float f2, DecaySpec decaySpec, ComposableLambda composableLambda, ComposeContent composer, int i3) {
        ComposerScope wf = (ComposerScope) composer;
        wf.startRestartGroup(-151448888);
        int changed;
        if ((i3 & 6) == 0) {
            changed = (wf.changed(modifier) ? 4 : 2) | i3;
        } else {
            changed = i3;
        }
        if ((i3 & 0x30) == 0) {
            changed |= ((i3 & 0x40) == 0 ? wf.changed(mode) : wf.changedInstance(mode)) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            changed |= wf.changed(filter) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            changed |= wf.changed(clip) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            changed |= wf.changed(pointer) ? 16384 : 8192;
        }
        if ((0x30000 & i3) == 0) {
            changed |= wf.changed(j) ? 131072 : 65536;
        }
        if ((0x180000 & i3) == 0) {
            changed |= wf.changed(f) ? 1048576 : 524288;
        }
        if ((i3 & 0xc00000) == 0) {
            changed |= wf.changed(f2) ? 8388608 : 4194304;
        }
        if ((i3 & 0x6000000) == 0) {
            changed |= wf.changed(decaySpec) ? 67108864 : 33554432;
        }
        if ((i3 & 0x30000000) == 0) {
            changed |= wf.changedInstance(composableLambda) ? 536870912 : 268435456;
        }
        if ((changed & 0x12492493) == 306783378 && wf.skipping()) {
            wf.skipToGroupEnd();
        } else {
            // Moves mode's slot down to bits 1-3 and adds 0x30: a mode slot of 32 gives 0x34, and
            // a slot of 64 gives 0x38.
            PlayerContext transition = AnimationHelper.rememberTransition(mode, "DropDownMenu", wf, ((changed >> 3) & 0xe | 0x30) & 0x7e);
            ValueConverter ifPair = KeywordTokenPairs.ifPair;
            boolean currentExpanded = (Boolean) transition.transitionState.currentValue();
            wf.startReplaceableGroup(2139028452);
            // The current state maps to 1 when expanded and 0.8 otherwise, and the target state is
            // mapped the same way below. The second pair likewise uses 1 and 0.
            float f3 = currentExpanded ? 1.0f : 0.8f;
            wf.endGroup(false);
            Float valueOf = f3;
            ObservableState targetState = transition.targetState;
            boolean targetExpanded = (Boolean) targetState.getValue();
            wf.startReplaceableGroup(2139028452);
            float f4 = targetExpanded ? 1.0f : 0.8f;
            wf.endGroup(false);
            Float valueOf1 = f4;
            TransitionSegment scaleSegment = transition.getSegment();
            wf.startReplaceableGroup(1033023423);
            Boolean collapsed = Boolean.FALSE;
            Boolean expanded = Boolean.TRUE;
            // Opening (false to true) uses a 120-long tween with decelerateEasing. Any other
            // segment uses tween(1, 74, ...), and 1 + 74 equals the 75 given to the second value
            // for that case.
            DurationSpec scaleSpec = scaleSegment.matches(collapsed, expanded)
                    ? Tweens.tween(120, 0, MotionTokens.decelerateEasing, 2)
                    : Tweens.tween(1, 74, null, 4);
            wf.endGroup(false);
            AnimatedValue y2Rem = AnimationHelper.animateTransition(transition, valueOf, valueOf1, scaleSpec, ifPair, wf, 0);
            boolean currentVisible = (Boolean) transition.transitionState.currentValue();
            wf.startReplaceableGroup(-249413128);
            float f5 = currentVisible ? 1.0f : 0.0f;
            wf.endGroup(false);
            Float valueOf2 = f5;
            boolean targetVisible = (Boolean) targetState.getValue();
            wf.startReplaceableGroup(-249413128);
            float f6 = targetVisible ? 1.0f : 0.0f;
            wf.endGroup(false);
            Float valueOf3 = f6;
            TransitionSegment alphaSegment = transition.getSegment();
            wf.startReplaceableGroup(-1355418157);
            boolean z;
            DurationSpec q1v;
            if (alphaSegment.matches(collapsed, expanded)) {
                z = false;
                q1v = Tweens.tween(30, 0, null, 6);
            } else {
                z = false;
                q1v = Tweens.tween(75, 0, null, 6);
            }
            wf.endGroup(false);
            AnimatedValue alphaAnim = AnimationHelper.animateTransition(transition, valueOf2, valueOf3, q1v, ifPair, wf, 0);
            boolean inspectionMode = (Boolean) wf.consume(PreviewLocals.inspectionMode);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Using | keeps the changed calls on inspectionMode and both animations from being
            // short-circuited, since each call also records its argument. Mode counts as changed
            // at slot value 32, or on identity change when bit 0x40 is set; filter counts at slot
            // value 256. z is always false here.
            boolean invalid = wf.changed(inspectionMode) | wf.changed(y2Rem)
                    | ((changed & 0x70) == 32 || (changed & 0x40) != 0 && wf.changedInstance(mode)) | wf.changed(alphaAnim)
                    | ((changed & 0x380) == 256 ? true : z);
            Object remembered = wf.rememberedValue();
            // The captured block is rebuilt when an input changed or nothing has been remembered
            // yet (EMPTY); otherwise it is reused.
            if (invalid || remembered == ComposerSlots.EMPTY) {
                MenuScaleAlphaBlock block = new MenuScaleAlphaBlock(inspectionMode, mode, filter, y2Rem, alphaAnim);
                wf.updateRememberedValue(block);
                remembered = block;
            }
            Modifier alpha = androidx.compose.ui.graphics.if_.if__2(empty, (ResultCallback) remembered);
            ComposableLambda content = Easing.composableLambda(1573559053, wf,
                    new ContentEmitterResolver(modifier, clip, composableLambda, 0));
            // The shifts move slots to surface's argument positions. j's 0x30000 >> 9 becomes
            // 0x180, surface's third slot, and pointer's 0x6000 >> 9 becomes 0x30, its second. f,
            // f2 and decaySpec move down by 6 into slots five to seven, and 0xc00000 is a fixed
            // value in the content slot.
            int shifted9 = changed >> 9;
            int shifted6 = changed >> 6;
            Surfaces.surface(alpha, pointer, j, 0L, f, f2, decaySpec, content, wf,
                    shifted9 & 0x380 | (shifted9 & 0x70 | 0xc00000) | 0xe000 & shifted6 | 0x70000 & shifted6 | shifted6 & 0x380000,
                    8);
        }
        RecomposeScope ok10 = wf.endRestartGroup();
        if (ok10 != null) {
            ok10.block = new DropDownMenuRestart(modifier, mode, filter, clip, pointer, j, f, f2, decaySpec, composableLambda, i3);
        }
    }

    // Returns the packed fractions of the popup's width and height at which its overlap with the anchor is centred.
    public static final long computeOffset(IntRect anchor, IntRect popup) {
        int popupLeft = popup.left;
        int anchorRight = anchor.right;
        float f = 1.0f;
        float f2;
        // A popup starting at or past the anchor's right edge gives 0, and one ending at or before
        // the anchor's left edge gives 1. A zero-width popup gives 0, which avoids a division by
        // zero.
        if (popupLeft < anchorRight) {
            int popupRight = popup.right;
            int anchorLeft = anchor.left;
            if (popupRight <= anchorLeft) {
                f2 = 1.0f;
            } else if (popup.getWidth() != 0) {
                int left = popup.left;
                int max = Math.max(anchorLeft, left);
                // Integer-divided midpoint of the overlap, measured from the popup's left edge:
                // anchor 100-200 and popup 150-350 give (200 + 150) / 2 = 175, then 175 - 150 =
                // 25, and 25 / 200 = 0.125.
                f2 = (float) ((Math.min(anchor.right, popupRight) + max) / 2 - left) / popup.getWidth();
            } else {
                f2 = 0.0f;
            }
        } else {
            f2 = 0.0f;
        }
        int popupTop = popup.top;
        int anchorBottom = anchor.bottom;
        // Vertically, a popup at or below the anchor's bottom gives 0, one wholly above it keeps
        // the initial 1, and a zero-height popup gives 0.
        if (popupTop < anchorBottom) {
            int popupBottom = popup.bottom;
            int anchorTop = anchor.top;
            if (popupBottom > anchorTop) {
                if (popup.getHeight() != 0) {
                    int max = Math.max(anchorTop, popupTop);
                    f = (float) ((Math.min(anchorBottom, popupBottom) + max) / 2 - popupTop) / popup.getHeight();
                } else {
                    f = 0.0f;
                }
            }
        } else {
            f = 0.0f;
        }
        // The horizontal fraction is packed first, the vertical second.
        return FloatPairs.pack(f2, f);
    }
}

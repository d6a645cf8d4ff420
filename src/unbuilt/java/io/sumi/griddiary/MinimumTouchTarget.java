package io.sumi.griddiary;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.material.MinimumInteractiveModifier;

/**
 * Clickable box of minimum interactive size around fixed content, drawn with an unbounded ripple.
 */
public abstract class MinimumTouchTarget {

    /** Radius of the ripple. */
    public static final float MIN_TOUCH_TARGET_SIZE;

    static {
        MIN_TOUCH_TARGET_SIZE = 24;
    }

    /**
     * Emits the clickable box; the content is provided with the currently consumed float local.
     *
     * @param onClick action run on click
     * @param modifier modifier kept when the composition is skipped
     * @param enabled whether the box is enabled
     * @param interactionState interaction state kept when the composition is skipped
     * @param composer composer that records the box
     * @param changed change bits of the parameters
     */
    public static final void MinimumTouchTargetBox(
            Action onClick,
            UiModifier modifier,
            boolean enabled,
            InteractionState interactionState,
            UiComposer composer,
            int changed) {
        ComposableBlock content = ComposableBlocks.BUTTON_CONTENT;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-111063634);
        // change bits of the parameters; unchanged parameters allow skipping
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(onClick) ? 4 : 2) | changed : changed) | 0xdb0;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(content) ? 16384 : 8192;
        }
        UiModifier usedModifier;
        InteractionState usedInteractionState;
        // The group is skipped only when every tracked parameter is unchanged and the composer
        // allows skipping. The caller's modifier and interaction state are then reused.
        if ((dirty & 0x2493) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
            usedInteractionState = interactionState;
        } else {
            usedModifier = UiModifiers.EMPTY;
            LayoutValue layoutValue = LayoutDefaults.VALUE;
            MinimumInteractiveModifier minimumSize = MinimumInteractiveModifier.INSTANCE;
            RippleIndication ripple = Ripples.rememberRipple(false, MinimumTouchTarget.MIN_TOUCH_TARGET_SIZE, 0L, composerImpl, 54, 4);
            UiRole role = new UiRole(0);
            usedInteractionState = null;
            UiModifier clickableModifier = ClickableKt.clickable(minimumSize, null, ripple, true, role, onClick, 8);
            BoxMeasurePolicy measurePolicy = BoxLayouts.measurePolicyFor(Alignments.CENTER, false);
            int keyHash = composerImpl.compoundKeyHash;
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierKt.materializeModifier(composerImpl, clickableModifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is only written on insertion or when it differs from the remembered
            // value.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            composerImpl.startReplaceGroup(1885392311);
            LocalFloatKey contentAlphaKey = ContentLocals.CONTENT_ALPHA;
            // The current content alpha is read here and provided again to the content below.
            float floatValue = ((Number) composerImpl.consume(contentAlphaKey)).floatValue();
            composerImpl.end(false);
            LocalProviders.provide(contentAlphaKey.provides(floatValue), content, composerImpl, dirty >> 9 & 0x70 | 8);
            composerImpl.end(true);
            // Each full composition records the box as enabled in the restart block, whatever was
            // passed in.
            enabled = true;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block recomposes with the same arguments and original change bits.
            scope.block = new TouchTargetRestarter(onClick, usedModifier, enabled, usedInteractionState, changed);
        }
    }
}

/*
 * Holds fixed spacing, width and padding values, plus four composable functions that each record
 * which arguments changed, skip when nothing did, and store a restart block that replays the call.
 * sortedContent emits a single layout node that uses a remembered sorting policy and hosts the
 * given content. animatedContent wraps a content body in a surface. themedItem builds its body and
 * hands it to themedSurface, which passes it on to ThemeProvider.provide. Each function must pair
 * startRestartGroup with endRestartGroup on every path, including the skip path.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class Dimens {
    public static final float CompactWidth = 280;
    public static final float ExpandedWidth = 560;
    public static final float SmallSpacing = 8;
    public static final float MediumSpacing = 12;
    /**
     * The card padding is 24 on all four sides; the three specs below are built through a helper
     * from the layout package.
     */
    public static final PaddingSpec CardPadding = new PaddingSpec(24, 24, 24, 24);
    public static final PaddingSpec ButtonPadding = androidx.compose.foundation.layout.if_.new__2(0.0f, 0.0f, 16, 7);
    public static final PaddingSpec IconPadding = androidx.compose.foundation.layout.if_.new__2(0.0f, 0.0f, 16, 7);
    public static final PaddingSpec DialogPadding = androidx.compose.foundation.layout.if_.new__2(0.0f, 0.0f, 24, 7);

    /**
     * The parameter i is the caller's change mask. Each argument owns a three-bit slot:
     * SmallSpacing in bits 1 and 2, MediumSpacing in 16 and 32, and content in 128 and 256.
     */
    public static final void sortedContent(ComposableLambda content, ComposeContent composeContent, int i) {
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(586821353);
        int i2;
        // Each parameter takes bits in the change mask; unknown bits are filled by asking the
        // composer whether the value changed.
        if ((i & 6) == 0) {
            // A non-zero value in i & 6 means the caller already reported this slot, so the
            // composer is only asked about it when that slot is empty.
            i2 = (composerScope.changedFloat(SmallSpacing) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerScope.changedFloat(MediumSpacing) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // Content is compared by instance, while the spacings are compared as floats.
            i2 |= composerScope.changedInstance(content) ? 256 : 128;
        }
        // Skips the body only when every tracked input is unchanged and the composer allows
        // skipping.
        if ((i2 & 147) == 146 && composerScope.isSkipping()) {
            composerScope.skipToGroupEnd();
        } else {
            int spacingBits = i2 & 112;
            int smallSpacingBits = i2 & 14;
            // The layout policy is rebuilt when either spacing changed, else the remembered
            // instance is reused.
            boolean z = (smallSpacingBits == 4) | (spacingBits == 32);
            Object remembered = composerScope.rememberedValue();
            if (z || remembered == ComposerConstants.EMPTY) {
                // The policy is always built with the fixed argument 12, whatever the spacing
                // values are.
                remembered = new LayoutPolicy(12);
                composerScope.updateRememberedValue(remembered);
            }
            ItemSorter sorter = (ItemSorter) remembered;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The compound key hash and local map are read before the node starts, so they
            // describe this call site.
            int i5 = composerScope.compoundKeyHash;
            LocalValueMap localMap = composerScope.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerScope, modifier);
            NodeHolder.operations.getClass();
            ValueFactory items = NodeOperations.CONSTRUCTOR;
            int contentFlags = (i2 >> 6 & 14) << 6 & 896 | 6;
            composerScope.startReusableNode();
            // Creates a new node on first insertion and reuses the existing one on recomposition.
            if (composerScope.inserting) {
                composerScope.createNode(items);
            } else {
                composerScope.useNode();
            }
            // The measure policy, local map and modifier are written onto the current node,
            // whether it was just created or reused.
            syncWithFeeds.set(composerScope, NodeOperations.SET_MEASURE_POLICY, sorter);
            syncWithFeeds.set(composerScope, NodeOperations.SET_LOCAL_MAP, localMap);
            Modifiers modifiers = NodeOperations.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one.
            if (composerScope.inserting || !Intrinsics.areEqual(composerScope.rememberedValue(), i5)) {
                FilePathUtils.applyCompositeKeyHash(i5, composerScope, i5, modifiers);
            }
            syncWithFeeds.set(composerScope, NodeOperations.SET_MODIFIER, materialized);
            // The content is invoked inside the node, so its children attach to this layout.
            SpToPxConverter.invokeContent(contentFlags >> 6 & 14, content, composerScope, true);
        }
        RestartScope restartScope = composerScope.endRestartGroup();
        if (restartScope != null) {
            // Restart block replays this call with the same arguments when the scope is
            // invalidated.
            restartScope.updateBlock = new SortedContentRestart(i, content);
        }
    }

    /**
     * Two masks are needed because twelve arguments do not fit in one int. The second mask, i2,
     * carries j4 in bits 2 and 4 and j5 in bits 16 and 32.
     */
    public static final void animatedContent(ComposableLambda content, Modifier modifier, Function2 onCardClick, Function2 onReaction, Function2 onAudioClick, ShapeSpec shape, long j, float f, long j2, long j3, long j4, long j5, ComposeContent composeContent, int i, int i2) {
        Modifier modifier2;
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(1522575799);
        // Bit 48 is forced, so the modifier argument is always treated as unchanged.
        int i3 = ((i & 6) == 0 ? (composerScope.changedInstance(content) ? 4 : 2) | i : i) | 48;
        if ((i & 384) == 0) {
            i3 |= composerScope.changedInstance(onCardClick) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerScope.changedInstance(onReaction) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerScope.changedInstance(onAudioClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            // Shape is compared with changed rather than changedInstance, so an equal but distinct
            // shape still counts as unchanged.
            i3 |= composerScope.changed(shape) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerScope.changedLong(j) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= composerScope.changedFloat(f) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= composerScope.changedLong(j2) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i3 |= composerScope.changedLong(j3) ? 536870912 : 268435456;
        }
        // The second mask starts from i2 in the same way the first mask starts from i.
        int i4 = (i2 & 6) == 0 ? i2 | (composerScope.changedLong(j4) ? 4 : 2) : i2;
        if ((i2 & 48) == 0) {
            i4 |= composerScope.changedLong(j5) ? 32 : 16;
        }
        // Skips when all parameter pairs across both masks report unchanged.
        if ((306783379 & i3) == 306783378 && (i4 & 19) == 18 && composerScope.isSkipping()) {
            composerScope.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // The passed modifier is replaced with the empty modifier, and that is what restart
            // replays.
            EmptyModifier modifier3 = EmptyModifier.INSTANCE;
            // The body captures the three callbacks, the longs j2 to j5 and the content. Only
            // shape, j and f go directly to the surface.
            AnimatedContentBody contentBody = new AnimatedContentBody(onCardClick, onReaction, onAudioClick, j3, j4, j5, j2, content);
            // The lambda is created through the composer, keyed by its constant, so it can be
            // remembered across recompositions.
            ComposableLambda body = CoroutineLauncher.composableLambda(-2126308228, composerScope, contentBody);
            // Shifting by 12 lines up the slots for shape and j with the positions that the
            // surface's flags expect.
            int i6 = i3 >> 12;
            // Shifts the change bits of content, shape, colour and elevation into the slots the
            // surface expects.
            Surfaces.surface(modifier3, shape, j, 0L, f, 0.0f, null, body, composerScope, ((i3 >> 3) & 14) | 12582912 | (i6 & 112) | (i6 & 896) | ((i3 >> 9) & 57344), 104);
            modifier2 = modifier3;
        }
        RestartScope restartScope = composerScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AnimatedContentRestart(content, modifier2, onCardClick, onReaction, onAudioClick, shape, j, f, j2, j3, j4, j5, i, i2);
        }
    }

    /**
     * The parameter i covers the first ten arguments and i2 covers j3, j4, f and themeOverride.
     * The bit layout is the same as in animatedContent.
     */
    public static final void themedItem(ResourceSupplier onThemeEvent, ComposableLambda content, Modifier cardBackground, Function2 onCardClick, Function2 onCardLongClick, Function2 onRevealToggle, Function2 onContentLoaded, ShapeSpec shape, long j, long j2, long j3, long j4, float f, ThemeOverride themeOverride, ComposeContent composeContent, int i, int i2) {
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-919826268);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerScope.changedInstance(onThemeEvent) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerScope.changedInstance(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The background modifier and theme override are compared by equality, while every
            // callback is compared by instance.
            i3 |= composerScope.changed(cardBackground) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerScope.changedInstance(onCardClick) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerScope.changedInstance(onCardLongClick) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composerScope.changedInstance(onRevealToggle) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerScope.changedInstance(onContentLoaded) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i3 |= composerScope.changed(shape) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i3 |= composerScope.changedLong(j) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i3 |= composerScope.changedLong(j2) ? 536870912 : 268435456;
        }
        int i5;
        if ((i2 & 6) == 0) {
            i5 = (composerScope.changedLong(j3) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        if ((i2 & 48) == 0) {
            i5 |= composerScope.changedLong(j4) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i5 |= composerScope.changedFloat(f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i5 |= composerScope.changed(themeOverride) ? 2048 : 1024;
        }
        // Both masks must show all arguments unchanged before skipping.
        if ((306783379 & i3) == 306783378 && (i5 & 1171) == 1170 && composerScope.isSkipping()) {
            composerScope.skipToGroupEnd();
        } else {
            // The body takes most of the arguments. Only onThemeEvent, cardBackground and
            // themeOverride go around it, straight to themedSurface.
            ThemedItemBody itemBody = new ThemedItemBody(onCardLongClick, onRevealToggle, onContentLoaded, shape, j, f, j2, j3, j4, onCardClick, content);
            ComposableLambda body = CoroutineLauncher.composableLambda(-1852840226, composerScope, itemBody);
            // Worked case: cardBackground changed sets 256, and 256 >> 3 = 32, which is the
            // modifier slot of themedSurface. themeOverride changed sets 2048 in i5, and 2048 >> 3
            // = 256, which is its third slot.
            int i4 = i3 >> 3;
            // Forwards the change bits of the theme event, background and theme override, with
            // content marked as changed.
            themedSurface(onThemeEvent, cardBackground, themeOverride, body, composerScope, (i4 & 112) | (i3 & 14) | 3072 | ((i5 >> 3) & 896));
        }
        RestartScope restartScope = composerScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThemedItemRestart(onThemeEvent, content, cardBackground, onCardClick, onCardLongClick, onRevealToggle, onContentLoaded, shape, j, j2, j3, j4, f, themeOverride, i, i2);
        }
    }

    /**
     * This is the innermost of the three wrappers. Its four arguments fill slots 1 to 4 of i, and
     * it forwards two of them to the provider.
     */
    public static final void themedSurface(ResourceSupplier onThemeEvent, Modifier modifier, ThemeOverride themeOverride, ComposableLambda content, ComposeContent composeContent, int i) {
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(-1922902937);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerScope.changedInstance(onThemeEvent) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerScope.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerScope.changed(themeOverride) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerScope.changedInstance(content) ? 2048 : 1024;
        }
        // Skip only when all four arguments are unchanged and skipping is allowed.
        if ((i3 & 1171) == 1170 && composerScope.isSkipping()) {
            composerScope.skipToGroupEnd();
        } else {
            // The surface body captures the modifier and content. The provider itself only sees
            // the theme event, the override and this body.
            queueMapper surfaceBody = new queueMapper(1, modifier, content);
            ComposableLambda body = CoroutineLauncher.composableLambda(905289008, composerScope, surfaceBody);
            int i4 = i3 >> 3;
            // Worked case: themeOverride changed sets 256, and 256 >> 3 = 32, which fills the
            // provider's second slot. The value 384 fills the body's slot.
            ThemeProvider.provide(onThemeEvent, themeOverride, body, composerScope, (i4 & 112) | (i3 & 14) | 384, 0);
        }
        RestartScope restartScope = composerScope.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThemedSurfaceRestart(onThemeEvent, modifier, themeOverride, content, i, 0);
        }
    }
}

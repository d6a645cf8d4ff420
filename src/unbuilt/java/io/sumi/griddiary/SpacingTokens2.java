/*
 * Holds padding and size constants and two composable functions for a menu. menuContent builds a
 * scrollable, sized surface node and provides a font family to its content. dropDownMenuContent
 * animates the content's scale and alpha from a visibility transition. Both follow the Compose
 * calling convention: the last int carries per-parameter change bits, the body is skipped when
 * nothing changed and the composer is skipping, and a restart block is registered so the call can
 * be repeated with the same arguments.
 */
package io.sumi.griddiary;

public abstract class SpacingTokens2 {
    public static final float smallPadding = 8;
    public static final float mediumPadding = 16;
    public static final float largePadding = 48;
    /**
     * compactPadding equals smallPadding (8) and defaultSpacing equals largePadding (48), so
     * changing the base values changes these aliases too.
     */
    public static final float compactPadding = smallPadding;
    public static final float defaultSpacing = largePadding;

    /**
     * wideSpacing and tallSpacing are passed together with defaultSpacing to the sizing call in
     * menuContent.
     */
    public static final float wideSpacing = 112;
    public static final float tallSpacing = 280;

    public static final void menuContent(ResourceSupplier resourceSupplier, Modifier modifier, boolean z, CoroutineScope6 coroutineScope6, FlowCollector flowCollector, ComposableLambda composableLambda, ComposeContent composeContent, int i) {
        int i2;
        ComposerScope composerScope = (ComposerScope) composeContent;
        composerScope.startRestartGroup(87134531);
        int i3 = i;
        // Each parameter owns a 3-bit group in the flags. When the caller left that group at zero,
        // the composer's check sets 4 for changed or 2 for unchanged in the first group, 32 or 16
        // in the second, and so on in steps of eight.
        if ((i & 6) == 0) {
            i2 = (composerScope.changedInstance(resourceSupplier) ? 4 : 2) | i;
        } else {
            i2 = i3;
        }
        if ((i & 48) == 0) {
            i2 |= composerScope.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerScope.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerScope.changed(coroutineScope6) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerScope.changed(flowCollector) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerScope.changedInstance(composableLambda) ? 131072 : 65536;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged bits of all six parameters,
        // and the mask 74899 adds bit 0. The body is therefore skipped only when every parameter
        // reported unchanged, bit 0 is clear, and the composer allows skipping.
        if ((i2 & 74899) == 74898 && composerScope.getSkipping()) {
            composerScope.skipCurrentGroup();
        } else {
            // The innermost call receives modifier, flowCollector, a remembered scroll state, z
            // and resourceSupplier. Its result then passes through a call with 1.0 and a call with
            // the three spacing constants, and the outermost call adds coroutineScope6.
            Modifier sizedModifier = androidx.compose.foundation.layout.if_.break__2(androidx.compose.foundation.layout.new_.final__2(androidx.compose.foundation.layout.new_.new__2(androidx.compose.foundation.if_.new__2(modifier, flowCollector, ScrollStates.rememberScrollState(true, 0.0f, 0L, composerScope, 6, 6), z, null, resourceSupplier, 24), 1.0f), wideSpacing, defaultSpacing, tallSpacing, 0.0f, 8), coroutineScope6);
            HorizontalAlignment horizontalAlignment = ArrangementKind.CENTER_HORIZONTALLY;
            AnimatedColor animatedColor = ColorTokens.animateColor(ColorSchemes.surfaceColor, horizontalAlignment, composerScope, 48);
            int compoundKeyHash = composerScope.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalScope = composerScope.currentCompositionLocalScope();
            Modifier materialize = ModifierKt.materialize(composerScope, sizedModifier);
            DefaultLfHolder.DEFAULT.getClass();
            CompositionKey compositionKey = ComposerKeys.MENU_KEY;
            // The node's values are written in order: the animated color, then the composition
            // locals, then the compound key hash, then the materialized modifier. The hash is
            // rewritten only when inserting or when the stored slot holds a different value.
            composerScope.startDefaults();
            if (composerScope.inserting) {
                composerScope.startGroup(compositionKey);
            } else {
                composerScope.skipToGroupEnd();
            }
            MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.ANIMATION_KEY, animatedColor);
            MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.LOCALS_KEY, currentCompositionLocalScope);
            Colors colors = ComposerKeys.COLORS_KEY;
            if (composerScope.inserting || !Checks.equal(composerScope.nextSlot(), compoundKeyHash)) {
                FilePathUtils.applyAndSet(compoundKeyHash, composerScope, compoundKeyHash, colors);
            }
            MaterialYouTheme.setAndNotify(composerScope, ComposerKeys.MODIFIER_KEY, materialize);
            // The content lambda captures z and composableLambda, so it sees the same flag and
            // content the caller passed, and it runs inside the provided font family.
            ThemeProvider.provides(((ThemeValues) composerScope.consume(DefaultStyles.DEFAULT_FONT_FAMILY)).fontFamily, CoroutineLauncher.composableLambda(1190489496, composerScope, new IconTintLambda(z, composableLambda)), composerScope, 48);
            composerScope.endGroup(true);
        }
        RecomposeScope endRestartGroup = composerScope.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps every argument and the original flags i, so recomposition
            // repeats this call unchanged.
            endRestartGroup.block = new MenuContentBlock(resourceSupplier, modifier, z, coroutineScope6, flowCollector, composableLambda, i, 1);
        }
    }

    public static final void dropDownMenuContent(TimelineSelectMode timelineSelectMode, MutableState mutableState, Clip clip, Modifier modifier, ComposableLambda composableLambda, ComposeContent composeContent, int i) {
        int i2;
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(435109845);
        // For the first parameter, bit 8 of the incoming flags chooses changedInstance over
        // changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(timelineSelectMode) : composer.changedInstance(timelineSelectMode)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(mutableState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(clip) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(composableLambda) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged bits of the five parameters, and 9363
        // adds bit 0.
        if ((i2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // The transition's current and target values are cast to Boolean below, so its state
            // must hold Booleans.
            PlayerContext rememberTransition = AnimationHelper.rememberTransition(timelineSelectMode, "DropDownMenu", composer, (i2 & 14) | 48);
            VectorConverter converter = Converters.floatConverter;
            boolean visible = (Boolean) rememberTransition.visibleState.getCurrent();
            composer.startReplaceGroup(1652594929);
            float full = 1.0f;
            // Scale animates from the current to the target visibility, using 0.8 when hidden and
            // 1.0 when shown.
            float initialScale = visible ? 1.0f : 0.8f;
            composer.endGroup(false);
            Float initialScaleValue = initialScale;
            ObservedState targetState = rememberTransition.targetState;
            boolean targetVisible = (Boolean) targetState.getValue();
            composer.startReplaceGroup(1652594929);
            float targetScale = targetVisible ? 1.0f : 0.8f;
            composer.endGroup(false);
            Float targetScaleValue = targetScale;
            TransitionFrame frame = rememberTransition.getFrame();
            composer.startReplaceGroup(-800950068);
            Boolean hidden = Boolean.FALSE;
            Boolean shown = Boolean.TRUE;
            // A change from false to true uses tween(120, 0) with decelerate easing; every other
            // change uses tween(1, 74) with no easing.
            TimingSpec scaleSpec = frame.matches(hidden, shown) ? ColumnChildren.tween(120, 0, MotionTokens.decelerateEasing, 2) : ColumnChildren.tween(1, 74, null, 4);
            composer.endGroup(false);
            Writer2 animateTransition = ZoomHelper.animateTransition(rememberTransition, initialScaleValue, targetScaleValue, scaleSpec, converter, composer, 0);
            boolean visibleAgain = (Boolean) rememberTransition.visibleState.getCurrent();
            composer.startReplaceGroup(388050693);
            // Alpha animates between 0.0 when hidden and 1.0 when shown. The false-to-true change
            // uses tween(30, 0), and every other change uses tween(75, 0).
            float initialAlpha = visibleAgain ? 1.0f : 0.0f;
            composer.endGroup(false);
            Float initialAlphaValue = initialAlpha;
            boolean targetVisibleAgain = (Boolean) targetState.getValue();
            composer.startReplaceGroup(388050693);
            float targetAlpha = !targetVisibleAgain ? 0.0f : full;
            composer.endGroup(false);
            Float targetAlphaValue = targetAlpha;
            TransitionFrame alphaFrame = rememberTransition.getFrame();
            composer.startReplaceGroup(-2065494304);
            TimingSpec alphaSpec;
            if (alphaFrame.matches(hidden, shown)) {
                alphaSpec = ColumnChildren.tween(30, 0, null, 6);
            } else {
                alphaSpec = ColumnChildren.tween(75, 0, null, 6);
            }
            composer.endGroup(false);
            Writer2 animateTransition2 = ZoomHelper.animateTransition(rememberTransition, initialAlphaValue, targetAlphaValue, alphaSpec, converter, composer, 0);
            // The layer lambda is rebuilt when either animated value reports changed, or when
            // mutableState's flag group equals 32 (changed). It is also rebuilt when the slot
            // still holds the default marker, as on first composition. Otherwise the remembered
            // lambda is reused.
            boolean changed = composer.changed(animateTransition) | composer.changed(animateTransition2);
            boolean z = false;
            if ((i2 & 112) == 32) {
                z = true;
            }
            Object nextSlot = composer.nextSlot();
            if (changed || z || nextSlot == Defaults4.defaultSpec) {
                nextSlot = new LambdaDispatcher(17, mutableState, animateTransition, animateTransition2);
                composer.updateValue(nextSlot);
            }
            // Content is rendered with smallPadding (8) and a lambda built from modifier, clip and
            // composableLambda, under the graphics layer that reads the animated values.
            Renderers.renderLazy(androidx.compose.ui.graphics.if_.if__2(companion, (ResultCallback) nextSlot), smallPadding, CoroutineLauncher.composableLambda(895555282, composer, new ContentLambda2(modifier, clip, composableLambda, 1)), composer, 1769472, 30);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps all five arguments and the original flags i, so a
            // recomposition of this scope calls the function again with them.
            endRestartGroup.block = new DropDownContentBlock(timelineSelectMode, mutableState, clip, modifier, composableLambda, i);
        }
    }
}

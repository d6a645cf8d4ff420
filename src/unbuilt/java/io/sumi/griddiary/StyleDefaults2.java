/*
 * Sets up two animation specs once, when the class loads. renderStyledBox then renders a box whose
 * size follows a remembered tracker. It resolves defaults for its end value, insets and flow
 * collector, remembers a tracker built from the insets, and starts two effects that keep the
 * tracker in step with the insets and the collector. The composition flags are passed down so
 * unchanged parameters can be skipped.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class StyleDefaults2 {
    static {
        Density density = Densities.lowDensity;
        SpringSpec springSpec = SpecFactory.springOf(ColumnChildren.create(100, 0, density, 2), 2);
        Density density2 = Densities.highDensity;
        TweenSpec tweenSpec = ColumnChildren.create(500, 0, density2, 2);
        Alignment2 top = ArrangementKind.TOP;
        ColorKeys colorG = ColorKeys.colorG;
        // TOP is compared with itself, so this is always true and centerStart is the alignment
        // chosen.
        boolean topMatches = Intrinsics.areEqual(top, top);
        EdgeAlignment center = ArrangementKind.CENTER;
        EdgeAlignment centerEnd = ArrangementKind.CENTER_END;
        Alignment2 bottom = ArrangementKind.BOTTOM;
        EdgeAlignment centerStart = ArrangementKind.CENTER_START;
        springSpec.configure(SpecFactory.buildSpec(topMatches ? centerStart
                : Intrinsics.areEqual(top, bottom) ? centerEnd : center, tweenSpec, new MappingFunction(colorG, 3), true));
        DelayedSpec delayedSpec = SpecFactory.withDelay(new TweenSpec(200, 100, density), 0.0f, 2);
        TweenSpec tweenSpec2 = ColumnChildren.create(500, 0, density2, 2);
        ColorKeys colorD = ColorKeys.colorD;
        // As above, the first test always holds, so center is replaced with centerStart.
        if (Intrinsics.areEqual(top, top)) {
            center = centerStart;
        } else if (Intrinsics.areEqual(top, bottom)) {
            center = centerEnd;
        }
        delayedSpec.add(SpecFactory.tweenOf(center, tweenSpec2, new MappingFunction(colorD, 1), true));
    }

    public static final void renderStyledBox(ResourceSupplier modifier, Modifier initialColor, Pointer targetColor, long animationSpec, long targetX, Insets2 targetY, FlowCollector zIndex, Function2 scaleZ, ComposeContent contentColor, int $changed, int $default) {
        ComposerScope composerScope = (ComposerScope) contentColor;
        composerScope.startRestartGroup(-731723913);
        int changed;
        // Each parameter has a 3-bit slot in the flags, starting at bit 1. The caller's value is
        // kept when it already fills the slot. Otherwise the lower value means "same" and the
        // higher means "changed", for example 2 or 4 for the first slot.
        if (($changed & 6) == 0) {
            changed = (composerScope.changed(modifier) ? 4 : 2) | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 48) == 0) {
            changed |= composerScope.changedReference(initialColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed |= composerScope.changedReference(targetColor) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= composerScope.changedLong(animationSpec) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            // When bit 16 of $default asks for a default targetX, the slot is marked "same"
            // without checking, because the value is replaced below.
            changed |= (($default & 16) == 0 && composerScope.changedLong(targetX)) ? 16384 : 8192;
        }
        // the insets and collector slots are always marked as needing defaults
        changed = ((196608 & $changed) == 0 ? changed | 65536 : changed) | 1572864;
        if ((12582912 & $changed) == 0) {
            changed |= composerScope.changed(scaleZ) ? 8388608 : 4194304;
        }
        Insets2 insets;
        FlowCollector collector;
        // The mask holds bit 0 plus the low bit of every slot. Skipping happens only when every
        // slot reads "same" and bit 0 is clear. For example, 2 | 16 | 128 | … equals 4793490.
        if ((changed & 4793491) == 4793490 && composerScope.skipping()) {
            composerScope.skipToGroupEnd();
            insets = targetY;
            collector = zIndex;
        } else {
            composerScope.startDefaults();
            if (($changed & 1) != 0 && !composerScope.defaultsInvalid()) {
                composerScope.skipToGroupEnd();
                // ~57344 clears bits 13-15 (the targetX slot) and ~458753 clears bits 16-18 (the
                // targetY slot). Their flags no longer describe caller-supplied values.
                changed = (($default & 16) != 0 ? changed & -57345 : changed) & -458753;
                collector = zIndex;
                insets = targetY;
            } else {
                if (($default & 16) != 0) {
                    // The default end value is derived from animationSpec.
                    targetX = Computations.computeEnd(animationSpec, composerScope);
                    changed &= -57345;
                }
                int defaultMode = DefaultsHolder.DEFAULT_MODE;
                // In this branch insets and collector are always replaced, whatever the caller
                // passed for targetY and zIndex.
                insets = new Insets2(Dimens2.baseSize, Dimens2.tinySize, Dimens2.smallSize, Dimens2.largeSize);
                changed &= -458753;
                collector = null;
            }
            composerScope.endDefaults();
            composerScope.startReplaceGroup(519755085);
            ArrangementKind empty = Composer2.Empty;
            FlowCollector source;
            if (collector == null) {
                Object remembered = composerScope.rememberedValue();
                // With no collector, a remembered one is reused. If only the empty marker is
                // stored, a new one is created from the composer.
                source = (FlowCollector) (remembered == empty ? CollectorFactory.create(composerScope) : remembered);
            } else {
                source = collector;
            }
            composerScope.setInserting(false);
            Modifier layoutModifier = ModifierUtils.applyLayout(initialColor, false, ColorKeys.colorN);
            float size = insets.left;
            boolean changedReference = composerScope.changedReference(source);
            Object trackerValue = composerScope.rememberedValue();
            // The tracker is rebuilt when the source reference changes or nothing is stored yet.
            // It takes the inset sides in the order left, top, bottom, right.
            if (changedReference || trackerValue == empty) {
                trackerValue = new SharedSizeTracker(insets.left, insets.top, insets.bottom, insets.right);
                composerScope.updateRememberedValue(trackerValue);
            }
            SharedSizeTracker tracker = (SharedSizeTracker) trackerValue;
            boolean changed2 = composerScope.changed(tracker) | composerScope.changedReference(insets);
            Object insetsEffect = composerScope.rememberedValue();
            if (changed2 || insetsEffect == empty) {
                insetsEffect = new InsetsUpdater(tracker, insets, null);
                composerScope.updateRememberedValue(insetsEffect);
            }
            // Each effect is keyed on its last argument and rebuilt when its inputs change. This
            // one follows the insets, and the next follows the source collector.
            Checks.effect(composerScope, (Function2) insetsEffect, insets);
            boolean changed3 = composerScope.changedReference(source) | composerScope.changed(tracker);
            Object collectorEffect = composerScope.rememberedValue();
            if (changed3 || collectorEffect == empty) {
                collectorEffect = new CollectorUpdater(source, tracker, null);
                composerScope.updateRememberedValue(collectorEffect);
            }
            Checks.effect(composerScope, (Function2) collectorEffect, source);
            // The current size is read from the tracker's flow state on every pass, so a change
            // there recomposes this call.
            float currentValue = ((FloatComparer) tracker.sizeFlow.state.valueHolder.getValue()).value;
            // Shifting by 3 moves each slot up one parameter to match renderBox's list.
            // targetColor moves from bits 7-9 to 10-12, animationSpec moves to 13-15, and targetX
            // moves to 16-18. The modifier keeps bits 1-3 through the mask of 14.
            int shifted = changed << 3;
            StyledBoxRenderer.renderBox(modifier, layoutModifier, false, targetColor, animationSpec, targetX, size, currentValue, null, source, CoroutineLauncher.rememberComposable(1249316354, composerScope, new StyledBoxContent(targetX, scaleZ, 0)), composerScope, (changed & 14) | (shifted & 7168) | (57344 & shifted) | (shifted & 458752), 260);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerScope.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The replay block gets the caller's original flags, but the resolved insets and
            // collector instead of targetY and zIndex.
            recomposeScopeEndRestartGroup.updateBlock = new RenderStyledBoxBlock(modifier, initialColor, targetColor, animationSpec, targetX, insets, collector, scaleZ, $changed, $default);
        }
    }
}

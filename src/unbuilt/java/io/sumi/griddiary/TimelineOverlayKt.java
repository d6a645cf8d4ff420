/*
 * Renders a timeline overlay only while timelineSelectMode holds true. In that case it places a
 * container aligned with BOTTOM_CENTER inside timelineHolder and calls timelineList, which lays
 * out a row with a share button, the select bar, the select control and the mode bar. Neither
 * function compares its arguments for changes, so their bodies run on every recomposition. Each
 * registers a TimelineOverlayRestart whose last argument, 0 or 1, picks which function it
 * re-calls.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineOverlayKt {
    public static final void timelineList(Modifier modifier, ModeFilter timelineSelectMode, TimelineSelectState timelineSelectState, long j,
                                          ActivityState activityState, ResultCallback timelineOnShareFilter, ComposeContent composer, int i) {
        ComposerScope wf = (ComposerScope) composer;
        wf.startRestartGroup(-1803126987);
        // Whether anything is selected; this value is captured by ShareClick below.
        boolean z = !timelineSelectState.isEmpty();
        long accent = ColorPalettes.current().accent;
        Modifier modifierAnimateContentSize = androidx.compose.foundation.if_.try__2(androidx.compose.foundation.if_.for__2(
                androidx.compose.foundation.layout.new_.while__2(modifier, null, 3), j, ShapeCorners.absoluteCorners(4)),
                false, null, new TaggedAction(19), 7);
        // Children are spread with SPACE_BETWEEN and centred vertically.
        RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, ArrangementKind.CENTER_VERTICALLY, wf, 54);
        int compositeHash = wf.compoundKeyHash;
        LocalValueMap localMap = wf.currentCompositionLocalMap();
        Modifier rootModifier = ModifierMaterializer.materialize(wf, modifierAnimateContentSize);
        ComposeUiNode.Companion.getClass();
        NodeFactory constructor = ComposerKeys.constructor;
        wf.startReusableNode();
        // First composition creates the layout node, and later passes reuse the node already in
        // this position. The hash below is rewritten only when the node is new or the hash
        // changed.
        if (wf.inserting) {
            wf.createNode(constructor);
        } else {
            wf.useNode();
        }
        MaterialYouTheme.setAndNotify(wf, ComposerKeys.density, measurePolicy);
        MaterialYouTheme.setAndNotify(wf, ComposerKeys.localMap, localMap);
        Colors soonCompositeKeyHash = ComposerKeys.setHashFn;
        if (wf.inserting || !Intrinsics.areEqual(wf.rememberedValue(), compositeHash)) {
            FilePathUtils.applyAndSet(compositeHash, wf, compositeHash, soonCompositeKeyHash);
        }
        MaterialYouTheme.setAndNotify(wf, ComposerKeys.modifier, rootModifier);
        // The same weighted modifier (weight 1, fill true) is shared by the share button, the
        // select bar and the select control.
        Modifier modifierWeight = LayoutWeightModifier.INSTANCE.applyWeight(androidx.compose.foundation.layout.new_.while__2(EmptyModifier.INSTANCE, null, 3), 1.0f, true);
        SharedUtils.renderClickableButtonDefault(modifierWeight, new ShareClick(z, timelineSelectState, activityState, timelineOnShareFilter), false, null, null,
                Easing.composableLambda(-147078178, wf, new ShareButtonContent(accent)), wf, 196608, 28);
        // Moves timelineSelectState's slot (bits 7-9, mask 0x380) down by 3 into the callee's
        // second slot: a slot value of 0x100 becomes 0x20.
        int i1 = i >> 3 & 0x70;
        JournalComposables.TimelineSelectBar(modifierWeight, timelineSelectState, wf, i1);
        SharedUtils.renderTimelineSelect(modifierWeight, timelineSelectState, wf, i1);
        SelectionComposables.selectModeBar(timelineSelectMode, timelineSelectState, wf, i & 0x70 | 6 | i & 0x380);
        // Closes the node opened by startReusableNode above.
        wf.endGroup(true);
        RecomposeScope ok10 = wf.endRestartGroup();
        if (ok10 != null) {
            ok10.block = new TimelineOverlayRestart(modifier, timelineSelectMode, timelineSelectState, j, activityState, timelineOnShareFilter, i, 1);
        }
    }

    public static final void timelineOverlay(BoxLayoutScope timelineHolder, ModeFilter timelineSelectMode, TimelineSelectState timelineSelectState, long j,
                                             ActivityState activityState, ResultCallback timelineOnShareFilter, ComposeContent composer, int i) {
        // Each check throws when its argument is null; activityState is not checked.
        Intrinsics.checkNotNullParameter(timelineHolder, "$this$TimelineOverlay");
        Intrinsics.checkNotNullParameter(timelineSelectMode, "timelineSelectMode");
        Intrinsics.checkNotNullParameter(timelineSelectState, "timelineSelectState");
        Intrinsics.checkNotNullParameter(timelineOnShareFilter, "onShareFilter");
        ComposerScope wf = (ComposerScope) composer;
        wf.startRestartGroup(-600762003);
        boolean z = (Boolean) timelineSelectMode.getValue();
        // When selection mode is off, nothing is emitted, but the restart scope is still
        // registered below.
        if (z) {
            EmptyModifier smth = EmptyModifier.INSTANCE;
            Modifier modifierCatch = androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.layout.new_.new__2(
                    androidx.compose.foundation.layout.new_.throw__2(
                            timelineHolder.transform(smth, ArrangementKind.BOTTOM_CENTER), 0, 360), 1.0f), 16);
            RowPolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, ArrangementKind.START, wf, 0);
            int compositeHash = wf.compoundKeyHash;
            LocalValueMap localMap = wf.currentCompositionLocalMap();
            Modifier rootModifier = ModifierMaterializer.materialize(wf, modifierCatch);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposerKeys.constructor;
            wf.startReusableNode();
            if (wf.inserting) {
                wf.createNode(constructor);
            } else {
                wf.useNode();
            }
            MaterialYouTheme.setAndNotify(wf, ComposerKeys.density, measurePolicy);
            MaterialYouTheme.setAndNotify(wf, ComposerKeys.localMap, localMap);
            Colors soonCompositeKeyHash = ComposerKeys.setHashFn;
            if (wf.inserting || !Intrinsics.areEqual(wf.rememberedValue(), compositeHash)) {
                FilePathUtils.applyAndSet(compositeHash, wf, compositeHash, soonCompositeKeyHash);
            }
            MaterialYouTheme.setAndNotify(wf, ComposerKeys.modifier, rootModifier);
            // timelineList takes mode, state, j and the callback in the same positions, so their
            // slots (0x70, 0x380, 0x1c00, 0x70000) are copied unchanged. 0x8006 adds fixed bits
            // for the freshly built modifier's slot and for the activityState slot.
            timelineList(androidx.compose.foundation.layout.new_.new__2(smth, 1.0f), timelineSelectMode, timelineSelectState, j, activityState, timelineOnShareFilter, wf,
                    i & 0x70 | 0x8006 | i & 0x380 | i & 0x1c00 | 0x70000 & i);
            wf.endGroup(true);
        }
        RecomposeScope ok10 = wf.endRestartGroup();
        if (ok10 != null) {
            ok10.block = new TimelineOverlayRestart(timelineHolder, timelineSelectMode, timelineSelectState, j, activityState, timelineOnShareFilter, i, 0);
        }
    }
}

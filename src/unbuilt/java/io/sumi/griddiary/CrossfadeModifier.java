/*
 * Builds a composed Modifier that animates two opposing float values, one going 0 to 1 and the
 * other 1 to 0, over a transition whose target follows isExpanded. Those values, three remembered
 * ValueHolder8 holders, a float progress state and a PaintWrapper go to an AnimatedContentDrawer
 * attached through a draw modifier. Each remembered object is created once per call site and
 * reused afterwards. The final modifier is rebuilt only when duration, the progress spec or the
 * placeholder changes. Every startReplaceableGroup has a matching endGroup, including the outer
 * one, so the group nesting must stay balanced.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Captures the modifier's arguments; the super argument 3 matches invoke's three parameters.
 */
public final class CrossfadeModifier extends AbstractLambda implements ComposableLambda2 {
    public final long $duration;
    public final ComposableLambda2 $enterContent;
    public final ComposableLambda2 $exitContent;
    public final boolean $isExpanded;
    public final HighlightSpec $placeholder;
    public final Pointer $placeholderProgressAnimationSpec;

    public CrossfadeModifier(ComposableLambda2 enterContent, ComposableLambda2 exitContent, HighlightSpec placeholder, boolean z, long j, Pointer pointer) {
        super(3);
        this.$enterContent = enterContent;
        this.$exitContent = exitContent;
        this.$placeholder = placeholder;
        this.$isExpanded = z;
        this.$duration = j;
        this.$placeholderProgressAnimationSpec = pointer;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Modifier modifier = (Modifier) receiver;
        ComposeContent composeContent = (ComposeContent) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        ComposeContentImpl composeContentImpl = (ComposeContentImpl) composeContent;
        // Outer group, closed by the second of the two endGroup calls just before the return.
        composeContentImpl.startReplaceableGroup(-1214629560);
        composeContentImpl.startReplaceableGroup(804161266);
        // Each remember slot follows one pattern: read the slot, and only when it holds the Empty
        // marker create a fresh value and store it, so later passes reuse the same object.
        Object rememberedValue = composeContentImpl.rememberedValue();
        EmptyMarker empty = StringOrder.Empty;
        if (rememberedValue == empty) {
            rememberedValue = new ValueHolder8();
            composeContentImpl.updateRememberedValue(rememberedValue);
        }
        ValueHolder8 valueHolder8 = (ValueHolder8) rememberedValue;
        composeContentImpl.endGroup(false);
        composeContentImpl.startReplaceableGroup(804161321);
        Object rememberedValue2 = composeContentImpl.rememberedValue();
        if (rememberedValue2 == empty) {
            rememberedValue2 = new ValueHolder8();
            composeContentImpl.updateRememberedValue(rememberedValue2);
        }
        ValueHolder8 valueHolder82 = (ValueHolder8) rememberedValue2;
        composeContentImpl.endGroup(false);
        composeContentImpl.startReplaceableGroup(804161379);
        Object rememberedValue3 = composeContentImpl.rememberedValue();
        if (rememberedValue3 == empty) {
            rememberedValue3 = new ValueHolder8();
            composeContentImpl.updateRememberedValue(rememberedValue3);
        }
        ValueHolder8 valueHolder83 = (ValueHolder8) rememberedValue3;
        composeContentImpl.endGroup(false);
        composeContentImpl.startReplaceableGroup(804161492);
        Object rememberedValue4 = composeContentImpl.rememberedValue();
        if (rememberedValue4 == empty) {
            // Starts at 0; it takes the placeholder progress further down and keeps its last value
            // whenever that branch is skipped.
            rememberedValue4 = Lazies.createFloatState(0.0f, LazyThreadSafety.policy);
            composeContentImpl.updateRememberedValue(rememberedValue4);
        }
        MutableState mutableState = (MutableState) rememberedValue4;
        composeContentImpl.endGroup(false);
        composeContentImpl.startReplaceableGroup(804161591);
        Object rememberedValue5 = composeContentImpl.rememberedValue();
        boolean z = this.$isExpanded;
        if (rememberedValue5 == empty) {
            rememberedValue5 = new TimelineSelectMode(Boolean.valueOf(z));
            composeContentImpl.updateRememberedValue(rememberedValue5);
        }
        TimelineSelectMode timelineSelectMode = (TimelineSelectMode) rememberedValue5;
        composeContentImpl.endGroup(false);
        // Runs on every pass, not only at creation, so the transition target follows later
        // isExpanded values.
        timelineSelectMode.setEnabled(z);
        // Builds the transition labelled placeholder_crossfade; each float pair below reads
        // stateFlag first and visibleState second.
        PlayerContext rememberTransition = AnimationHelper.rememberTransition(timelineSelectMode, "placeholder_crossfade", composeContentImpl, 48);
        TypeConverter typeConverter = KeywordTokenPairs.ifPair;
        boolean booleanValue = ((Boolean) rememberTransition.stateFlag.get()).booleanValue();
        composeContentImpl.startReplaceableGroup(-2085173843);
        float f = 1.0f;
        // Rising mapping: a true flag gives 1 and a false one 0; a true stateFlag with a false
        // visibleState yields the pair (1, 0).
        float f2 = booleanValue ? 1.0f : 0.0f;
        composeContentImpl.endGroup(false);
        Float valueOf = Float.valueOf(f2);
        boolean booleanValue2 = ((Boolean) rememberTransition.visibleState.getValue()).booleanValue();
        composeContentImpl.startReplaceableGroup(-2085173843);
        float f3 = booleanValue2 ? 1.0f : 0.0f;
        composeContentImpl.endGroup(false);
        // The spec argument comes from invoking enterContent with the transition's current frame,
        // so b tracks the rising value.
        MutableState2 b = AnimationHelper.animateTransition(rememberTransition, valueOf, Float.valueOf(f3), (Action) this.$enterContent.invoke(rememberTransition.currentFrame(), composeContentImpl, 0), typeConverter, composeContentImpl, 196608);
        boolean booleanValue3 = ((Boolean) rememberTransition.stateFlag.get()).booleanValue();
        composeContentImpl.startReplaceableGroup(992792551);
        // Inverts the rising mapping, so at each endpoint b and b2 sum to 1; a true flag here
        // gives 0.
        float f4 = booleanValue3 ? 0.0f : 1.0f;
        composeContentImpl.endGroup(false);
        Float valueOf2 = Float.valueOf(f4);
        boolean booleanValue4 = ((Boolean) rememberTransition.visibleState.getValue()).booleanValue();
        composeContentImpl.startReplaceableGroup(992792551);
        float f5 = booleanValue4 ? 0.0f : f;
        composeContentImpl.endGroup(false);
        MutableState2 b2 = AnimationHelper.animateTransition(rememberTransition, valueOf2, Float.valueOf(f5), (Action) this.$exitContent.invoke(rememberTransition.currentFrame(), composeContentImpl, 0), typeConverter, composeContentImpl, 196608);
        HighlightSpec placeholder = this.$placeholder;
        boolean z2 = this.$isExpanded;
        // A null placeholder leaves timedKey null, which turns off the progress animation below.
        TimedKey timedKey = null;
        if (placeholder != null) {
            timedKey = placeholder.key;
        }
        composeContentImpl.startReplaceableGroup(804162378);
        // Progress runs while expanded, or while collapsing as long as b is still at least 0.01;
        // collapsed with b at 0.005 skips it.
        if (timedKey != null && (z2 || ((Number) b.value.getValue()).floatValue() >= 0.01f)) {
            // Animates from 0 to 1 keyed by timedKey and copies the current animated value into
            // mutableState for the drawer.
            mutableState.setValue(Float.valueOf(((Number) ColumnChildren.animateFloat(ColumnChildren.remember(null, composeContentImpl, 1), 0.0f, 1.0f, timedKey, null, composeContentImpl, 4536, 8).animatedValue.getValue()).floatValue()));
        }
        composeContentImpl.endGroup(false);
        composeContentImpl.startReplaceableGroup(804162715);
        Object rememberedValue6 = composeContentImpl.rememberedValue();
        if (rememberedValue6 == empty) {
            rememberedValue6 = StreamUtils.create();
            composeContentImpl.updateRememberedValue(rememberedValue6);
        }
        PaintWrapper paintWrapper = (PaintWrapper) rememberedValue6;
        composeContentImpl.endGroup(false);
        composeContentImpl.startReplaceableGroup(804162740);
        // The non-short-circuit | makes all three changed calls run on each pass, so every one
        // records its slot; || would skip later calls after a true result.
        boolean changedAny = composeContentImpl.changed(this.$duration) | composeContentImpl.changed(this.$placeholderProgressAnimationSpec) | composeContentImpl.changed(this.$placeholder);
        Object rememberedValue7 = composeContentImpl.rememberedValue();
        if (changedAny || rememberedValue7 == empty) {
            // The drawer gets the state objects themselves rather than their current values, so a
            // cached modifier keeps working as those values change.
            rememberedValue7 = androidx.compose.ui.draw.if_.new__2(modifier, new AnimatedContentDrawer(paintWrapper, valueHolder83, this.$placeholderProgressAnimationSpec, this.$duration, this.$placeholder, valueHolder82, valueHolder8, b2, b, mutableState));
            composeContentImpl.updateRememberedValue(rememberedValue7);
        }
        Modifier modifier2 = (Modifier) rememberedValue7;
        composeContentImpl.endGroup(false);
        composeContentImpl.endGroup(false);
        return modifier2;
    }
}

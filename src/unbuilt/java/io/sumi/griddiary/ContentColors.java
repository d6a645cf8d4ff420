/*
 * Holds six float values for an element's content, one for each interaction state, and in
 * composition picks one and animates toward it. Without an interaction flow, rememberContentColor
 * returns a state fixed at contentColor. With one, an effect keyed on the flow receives the flow
 * and a remembered interaction list, and the last entry in that list together with the enabled
 * flag selects the target. A second effect then drives a remembered animatable toward that target,
 * and its state holder is returned. Equality compares values through FloatComparer.floatEquals.
 */
package io.sumi.griddiary;

public final class ContentColors {
    public final float contentColor;
    public final float hoveredColor;
    public final float focusedColor;
    public final float pressedColor;
    public final float draggedColor;
    public final float disabledColor;

    public ContentColors(float f, float f2, float f3, float f4, float f5, float f6) {
        this.contentColor = f;
        this.hoveredColor = f2;
        this.focusedColor = f3;
        this.pressedColor = f4;
        this.draggedColor = f5;
        this.disabledColor = f6;
    }

    // draggedColor takes no part in equality or hashing
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContentColors)) {
            return false;
        }
        ContentColors contentColors = (ContentColors) obj;
        if (!FloatComparer.floatEquals(this.contentColor, contentColors.contentColor) || !FloatComparer.floatEquals(this.hoveredColor, contentColors.hoveredColor) || !FloatComparer.floatEquals(this.focusedColor, contentColors.focusedColor) || !FloatComparer.floatEquals(this.pressedColor, contentColors.pressedColor) || !FloatComparer.floatEquals(this.disabledColor, contentColors.disabledColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each included value is mixed into a running hash with multiplier 31 through
        // HashUtil.combine, and disabledColor is added last.
        int i4 = HashUtil.combine(HashUtil.combine(HashUtil.combine(Float.floatToIntBits(this.contentColor) * 31, this.hoveredColor, 31), this.focusedColor, 31), this.pressedColor, 31);
        return Float.floatToIntBits(this.disabledColor) + i4;
    }

    /**
     * Every group started here must end on each return path, which is why the early return ends
     * both groups and the other path ends the inner group at once.
     */
    public final ValueProvider2 rememberContentColor(boolean z, FlowCollector flowCollector, ComposeContent composeContent, int i) {
        ComposerScope navHostStorage = (ComposerScope) composeContent;
        navHostStorage.startGroup(-1763481333);
        navHostStorage.startGroup(-734838460);
        ArrangementKind object = Defaults4.defaultSpec;
        float f2 = this.contentColor;
        // With no interaction source the state is created once from contentColor and then reused
        // on later recompositions.
        if (flowCollector == null) {
            Object $this$cache$iv = navHostStorage.rememberedValue();
            if ($this$cache$iv == object) {
                $this$cache$iv = Lazies.mutableStateOf(new FloatComparer(f2), EqualityPolicies.structuralEqualityPolicy);
                navHostStorage.updateRememberedValue($this$cache$iv);
            }
            MutableValueProvider animatedStateOf = (MutableValueProvider) $this$cache$iv;
            navHostStorage.endGroup(false);
            navHostStorage.endGroup(false);
            return animatedStateOf;
        }
        navHostStorage.endGroup(false);
        Object $this$cache$iv$iv = navHostStorage.rememberedValue();
        if ($this$cache$iv$iv == object) {
            $this$cache$iv$iv = new TimelineSelectState();
            navHostStorage.updateRememberedValue($this$cache$iv$iv);
        }
        TimelineSelectState interactions = (TimelineSelectState) $this$cache$iv$iv;
        // Uses the bits of i for the flowCollector parameter to either trust the caller's changed
        // flag (value 32) or ask the composer to compare.
        boolean changed$iv = (i & 112 ^ 48) > 32 && navHostStorage.changed(flowCollector) || (i & 48) == 32;
        Object $this$cache$iv2 = navHostStorage.rememberedValue();
        if (changed$iv || $this$cache$iv2 == object) {
            $this$cache$iv2 = new ColorEffect(flowCollector, interactions, null);
            navHostStorage.updateRememberedValue($this$cache$iv2);
        }
        Checks.effect(navHostStorage, (Function2) $this$cache$iv2, flowCollector);
        FlowEvent flowEvent = (FlowEvent) CollectionUtils.lastOrNull(interactions);
        // Disabled wins; otherwise the last event picks the value: CompleteEvent gives hovered,
        // LoadEvent pressed, InsertEvent focused and BaseMarkerImpl dragged, and any other event
        // or none keeps contentColor.
        if (!z) {
            f2 = this.disabledColor;
        } else if (flowEvent instanceof CompleteEvent) {
            f2 = this.hoveredColor;
        } else if (flowEvent instanceof LoadEvent) {
            f2 = this.pressedColor;
        } else if (flowEvent instanceof InsertEvent) {
            f2 = this.focusedColor;
        } else if (flowEvent instanceof BaseMarkerImpl) {
            f2 = this.draggedColor;
        }
        float targetColor = f2;
        Object $this$cache$iv3 = navHostStorage.rememberedValue();
        if ($this$cache$iv3 == object) {
            // The animatable is created once at the first target and is later animated toward new
            // targets instead of being rebuilt.
            $this$cache$iv3 = new TimeSource(new FloatComparer(f2), Converters.newPair, null, 12);
            navHostStorage.updateRememberedValue($this$cache$iv3);
        }
        TimeSource animatable = (TimeSource) $this$cache$iv3;
        FloatComparer vectorConverter = new FloatComparer(f2);
        boolean z3 = true;
        // The animation effect is rebuilt when the animatable, the target, the enabled flag, this
        // receiver (judged by the bits of i) or the last event changes.
        boolean invalid$iv2 = navHostStorage.changedInstance(animatable) | navHostStorage.changed(targetColor) | ((i & 14 ^ 6) > 4 && navHostStorage.changed(z) || (i & 6) == 4);
        if (((i & 896 ^ 384) <= 256 || !navHostStorage.changed(this)) && (i & 384) != 256) {
            z3 = false;
        }
        boolean invalid$iv3 = invalid$iv2 | z3 | navHostStorage.changedInstance(flowEvent);
        Object $this$cache$iv4 = navHostStorage.rememberedValue();
        if (invalid$iv3 || $this$cache$iv4 == object) {
            $this$cache$iv4 = new ThresholdCheckSuspend(animatable, targetColor, z, this, flowEvent, null);
            navHostStorage.updateRememberedValue($this$cache$iv4);
        }
        Checks.effect(navHostStorage, (Function2) $this$cache$iv4, vectorConverter);
        LazyHolder2 asState = animatable.holder;
        navHostStorage.endGroup(false);
        return asState;
    }
}

/*
 * Layout modifier node that measures its child normally during lookahead and, in the main pass,
 * animates its reported size toward the size recorded in lookahead. Lookahead stores the
 * constraints and measured size; the main pass reuses those constraints, picks a target size and
 * keeps an AnimationData in valueState whose animated value is launched toward each new target.
 * onReset forgets the recorded size and constraints flag, and onDispose clears the animation
 * state.
 */
package io.sumi.griddiary;

public final class MeasureStateHolder extends MeasureModifierBase {
    /**
     * True once a lookahead pass has stored lastConstraints; the main pass uses those constraints
     * only then.
     */
    public boolean initialized;
    public ResultType resultType;
    public Function2 callback;
    /**
     * Packed size from the last lookahead measure, or the for_.if__2 value when none is recorded.
     */
    public long lastOffset;
    public long lastConstraints;
    public final MutableState2 valueState;

    public MeasureStateHolder(ResultType resultType, Function2 function2) {
        super(1);
        this.resultType = resultType;
        this.callback = function2;
        this.lastOffset = androidx.compose.animation.for_.if__2;
        this.lastConstraints = ConstraintsUtil.create(0, 0, 15);
        this.valueState = Lazies.createState(null, LazyThreadSafety.DEFAULT);
    }

    @Override
    public final void onReset() {
        this.lastOffset = androidx.compose.animation.for_.if__2;
        this.initialized = false;
    }

    @Override
    public final void onDispose() {
        this.valueState.setValue(null);
    }

    @Override
    public final LayoutResult measure(MeasureScope measureScope, Measurables measurables, long j) {
        long constrained;
        ItemScore placeable;
        if (measureScope.isLookingAhead()) {
            this.lastConstraints = j;
            this.initialized = true;
            placeable = measurables.measure(j);
        } else {
            // The main pass measures the child with the lookahead constraints when present, so
            // both passes measure it alike.
            placeable = measurables.measure(this.initialized ? this.lastConstraints : j);
        }
        long measuredSize = PackingUtil.packLongs(placeable.width, placeable.height);
        if (measureScope.isLookingAhead()) {
            this.lastOffset = measuredSize;
            constrained = measuredSize;
        } else {
            // Prefer the size recorded during lookahead, if there is one.
            long target;
            if (!LongValue.isEqual(this.lastOffset, androidx.compose.animation.for_.if__2)) {
                target = this.lastOffset;
            } else {
                target = measuredSize;
            }
            MutableState2 state = this.valueState;
            AnimationData data = (AnimationData) state.getValue();
            if (data != null) {
                AnimatedValue animatable = data.timeSource;
                // restart holds when the target differs from the animation's getStartValue and the
                // animation is not paused.
                boolean restart = (LongValue.isEqual(target, ((LongValue) animatable.getStartValue()).packedValue) || ((Boolean) animatable.isPaused.getValue()).booleanValue()) ? false : true;
                // A new animation is launched when the target differs from the end value or
                // restart holds; startValue first records the current value.
                if (!LongValue.isEqual(target, ((LongValue) animatable.endValue.getValue()).packedValue) || restart) {
                    data.startValue = ((LongValue) animatable.getStartValue()).packedValue;
                    CoroutineBuilders.launch(getScope(), null, null, new ScheduleUpdateCoroutine(data, target, this, null), 3);
                }
            } else {
                // The first main-pass measure creates the animation with its value already at the
                // target.
                data = new AnimationData(new AnimatedValue(new LongValue(target), TypeConverter.INT_OFFSET_TO_VECTOR, new LongValue(PackingUtil.packLongs(1, 1)), 8), target);
            }
            state.setValue(data);
            // The reported size is the animation's current value clamped to the incoming
            // constraints, not the child's measured size.
            constrained = ConstraintsUtil.constrain(j, ((LongValue) data.timeSource.getStartValue()).packedValue);
        }
        // The high 32 bits give width and the low 32 bits height; for example (100 << 32) | 40
        // yields width 100 and height 40.
        int width = (int) (constrained >> 32);
        int height = (int) (constrained & 4294967295L);
        return measureScope.layout(width, height, EmptyLines.INSTANCE, new PlacementLambda(this, measuredSize, width, height, measureScope, placeable));
    }
}

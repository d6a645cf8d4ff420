/*
 * Drives one animated value toward a target inside a PlayerContext group. The current value,
 * target, spec, active TransitionRecord and reset flag live in mutable state objects. updateTarget
 * and reset install a new target and call animateTo, which builds a record from a start value to
 * that target. advance samples the record at a time in nanoseconds to set the value and keeps the
 * sampled velocity in previous.
 */
package io.sumi.griddiary;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Writer2 implements ValueProvider2 {
    public boolean hasPending;
    public AnimationEntry entry;
    public TransitionRecord currentState;
    public boolean forceSpec;
    /**
     * Velocity vector copied into each new record; advance replaces it with the velocity sampled
     * from the current record.
     */
    public VectorValues previous;
    public final PlayerContext group;
    public final NodeFactory factory;
    public final MutableState2 specHolder;
    public final ValueKey baseValue;
    public final MutableState2 target;
    public final MutableState2 resetFlag;
    public final FloatHolder speedFactor;
    public final MutableState2 value;
    public final MutableState2 stateHolder;
    public final TimerState timeline;

    public Writer2(PlayerContext group, Object obj, VectorValues animationVector, NodeFactory factory) {
        this.group = group;
        this.factory = factory;
        StatePolicies policy = StatePolicies.POLICY;
        this.target = Lazies.mutableStateOf(obj, policy);
        Object endValue = null;
        this.specHolder = Lazies.mutableStateOf(ComposeRuntime.create(0.0f, 0.0f, null, 7), policy);
        // getSpec() and target.getValue() read the states assigned just above, so these
        // assignments must stay in this order; timeline in turn reads this record's duration.
        this.stateHolder = Lazies.mutableStateOf(new TransitionRecord(getSpec(), factory, obj, this.target.getValue(), animationVector), policy);
        this.resetFlag = Lazies.mutableStateOf(Boolean.TRUE, policy);
        // -1 is the idle value; updateTarget treats -3 as a snap request and values of zero or
        // more as a seek fraction.
        this.speedFactor = CardSurface.createFloatState(-1.0f);
        this.value = Lazies.mutableStateOf(obj, policy);
        this.previous = animationVector;
        this.timeline = new TimerState(getState().getDurationNanos());
        // A preset fills every vector component with the same value
        Float number = (Float) ((Map) TransitionPresets.PRESETS).get(factory);
        if (number != null) {
            float floatValue = number.floatValue();
            // The vector from toVector is overwritten in place: a preset of 0.5 on a two-component
            // value gives (0.5, 0.5), which fromVector turns back into a value.
            VectorValues animationVector2 = (VectorValues) factory.toVector.invoke(obj);
            int size = animationVector2.getSize();
            for (int i = 0; i < size; i++) {
                animationVector2.setComponent(floatValue, i);
            }
            endValue = this.factory.fromVector.invoke(animationVector2);
        }
        // Without a preset, endValue stays null.
        this.baseValue = ComposeRuntime.create(0.0f, 0.0f, endValue, 3);
    }

    public final void updateTarget(Object obj, Action action) {
        // While hasPending is set, a request equal to currentState's start is ignored.
        if (this.hasPending) {
            TransitionRecord currentState = this.currentState;
            if (Intrinsics.areEqual(obj, currentState != null ? currentState.start : null)) {
                return;
            }
        }
        MutableState2 target = this.target;
        boolean areEqual = Intrinsics.areEqual(target.getValue(), obj);
        FloatHolder speedFactor = this.speedFactor;
        // The same target with no seek or snap requested means there is nothing to change.
        if (areEqual && speedFactor.floatValue() == -1.0f) {
            return;
        }
        target.setValue(obj);
        this.specHolder.setValue(action);
        // -3 snaps straight to the new target; values >= 0 seek to that fraction of the duration
        Object startValue = speedFactor.floatValue() == -3.0f ? obj : this.value.getValue();
        MutableState2 resetFlag = this.resetFlag;
        // resetFlag is read before being overwritten below, so z reflects the previous update:
        // true when that update was not a snap, and false on the first update because resetFlag
        // starts true.
        animateTo(startValue, !(Boolean) resetFlag.getValue());
        resetFlag.setValue(speedFactor.floatValue() == -3.0f);
        if (speedFactor.floatValue() >= 0.0f) {
            long duration = getState().getDurationNanos();
            // Example: a factor of 0.25 with a 400,000,000 ns duration samples the record at
            // 100,000,000 ns.
            setValue(getState().getValueAtNanos((long) (speedFactor.floatValue() * duration)));
        } else if (speedFactor.floatValue() == -3.0f) {
            setValue(obj);
        }
        this.hasPending = false;
        // Returning to -1 lets later advance calls drive the value again.
        speedFactor.setFloatValue(-1.0f);
    }

    @Override // io.sumi.griddiary.ValueProvider2
    public final Object getValue() {
        return this.value.getValue();
    }

    public final TransitionRecord getState() {
        return (TransitionRecord) this.stateHolder.getValue();
    }

    public final Action getSpec() {
        return (Action) this.specHolder.getValue();
    }

    public final void setValue(Object obj) {
        this.value.setValue(obj);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("current value: ");
        sb.append(this.value.getValue());
        sb.append(", target: ");
        sb.append(this.target.getValue());
        sb.append(", spec: ");
        sb.append(getSpec());
        return sb.toString();
    }

    /**
     * obj is the start value, and z asks for the fallback spec unless forceSpec is set.
     */
    public final void animateTo(Object obj, boolean z) {
        TransitionRecord transitionRecord = this.currentState;
        Object obj2 = transitionRecord != null ? transitionRecord.start : null;
        MutableState2 target = this.target;
        boolean areEqual = Intrinsics.areEqual(obj2, target.getValue());
        TimerState timerState = this.timeline;
        MutableState2 mutableState2 = this.stateHolder;
        // When currentState's start already equals the target, a record from obj to obj using
        // baseValue and a copy of previous is installed and hasPending is set, so the value holds
        // at obj.
        if (areEqual) {
            VectorValues copy = this.previous.copy();
            ValueKey baseValue = this.baseValue;
            NodeFactory nodeFactory = this.factory;
            mutableState2.setValue(new TransitionRecord(baseValue, nodeFactory, obj, obj, copy));
            this.hasPending = true;
            timerState.setStartTimeNanos(getState().getDurationNanos());
            return;
        }
        // With z set and forceSpec clear, a ValueKey spec is kept and any other spec is replaced
        // by baseValue; otherwise the stored spec is used as is.
        Action spec = (z && !this.forceSpec) ? (getSpec() instanceof ValueKey ? getSpec() : this.baseValue) : getSpec();
        PlayerContext playerContext = this.group;
        ResultType resultType;
        // A positive group delay wraps the spec in a TimelineAction carrying that delay.
        if (playerContext.getDelay() <= 0) {
            resultType = spec;
        } else {
            long delay = playerContext.getDelay();
            resultType = new TimelineAction(spec, delay);
        }
        Object value2 = target.getValue();
        VectorValues animationVector = this.previous;
        NodeFactory nodeFactory2 = this.factory;
        mutableState2.setValue(new TransitionRecord(resultType, nodeFactory2, obj, value2, animationVector));
        timerState.setStartTimeNanos(getState().getDurationNanos());
        this.hasPending = false;
        MutableState2 childPending = playerContext.childPending;
        // childPending stays true when the group has no children; otherwise each child Writer2 is
        // advanced to time 0, which samples its record's start if the child has no pending seek,
        // and the flag is then cleared.
        childPending.setValue(Boolean.TRUE);
        if (playerContext.hasChildren()) {
            TimelineSelectState timelineSelectState = playerContext.children;
            int size = timelineSelectState.size();
            long j = 0;
            for (int i = 0; i < size; i++) {
                Writer2 writer2 = (Writer2) timelineSelectState.get(i);
                j = Math.max(j, writer2.timeline.getLastTimeNanos());
                writer2.advance(0L);
            }
            childPending.setValue(Boolean.FALSE);
        }
    }

    /**
     * Does nothing while speedFactor holds a pending seek or snap. Otherwise it sets forceSpec,
     * after which animateTo ignores z and uses the stored spec. A record whose start equals its
     * target sets the value directly and leaves previous unchanged.
     */
    public final void advance(long j) {
        if (this.speedFactor.floatValue() == -1.0f) {
            this.forceSpec = true;
            if (Intrinsics.areEqual(getState().start, getState().target)) {
                setValue(getState().start);
            } else {
                setValue(getState().getValueAtNanos(j));
                this.previous = getState().getVelocityAtNanos(j);
            }
        }
    }

    /**
     * Returns early when the current record's target equals obj and its start equals obj2;
     * otherwise it animates from obj toward the new target with z false, so the stored spec is
     * used.
     */
    public final void reset(Object obj, Object obj2, Action action) {
        this.target.setValue(obj2);
        this.specHolder.setValue(action);
        if (Intrinsics.areEqual(getState().target, obj) && Intrinsics.areEqual(getState().start, obj2)) {
            return;
        }
        animateTo(obj, false);
    }
}

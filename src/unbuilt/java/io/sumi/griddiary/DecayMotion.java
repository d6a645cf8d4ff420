/*
 * Implements a decay animation over vector values. The constructor converts the initial value to a
 * vector, asks decaySpec for the resting target, and precomputes the total duration and the end
 * velocity. Each per-frame query takes play time in nanoseconds. It returns the cached final value
 * or velocity once FilePathUtils.isReached reports the end; otherwise it interpolates a fresh
 * result. Scratch vectors for velocity and value live on decaySpec and are allocated from the
 * initial vector's shape on first use, then reused across calls.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DecayMotion implements VectorAnimation {
    public final BillingFlowParamsBuilder decaySpec;
    public final long durationNanos;
    public final VectorConverter converter;
    public final Object initialValue;
    public final MotionVector initialVector;
    public final Object finalValue;
    /**
     * Despite its name, this holds a copy of the initial velocity, and both getValueFromNanos and
     * getVelocityVectorFromNanos read per-component velocities from it.
     */
    public final MotionVector targetVector;
    /**
     * Velocity reported after the animation has finished, computed once here rather than on each
     * call.
     */
    public final MotionVector cachedResult;

    public DecayMotion(DecaySpec spec, VectorConverter converter, Object obj, MotionVector initialVelocityVector) {
        this.decaySpec = new BillingFlowParamsBuilder(spec.floatSpec);
        this.converter = converter;
        this.initialValue = obj;
        MotionVector startVector = (MotionVector) converter.toVector.invoke(obj);
        this.initialVector = startVector;
        this.targetVector = Vectors.copy(initialVelocityVector);
        MotionVector target = this.decaySpec.getTargetValue(startVector, initialVelocityVector);
        this.finalValue = converter.fromVector.invoke(target);
        BillingFlowParamsBuilder toxicBonds2 = this.decaySpec;
        // Allocates the velocity scratch vector on first use with the initial vector's shape, so
        // the null check below trips only if newInstance yields null.
        if (((MotionVector) toxicBonds2.velocityVector) == null) {
            toxicBonds2.velocityVector = startVector.newInstance();
        }
        BillingFlowParamsBuilder toxicBonds3 = this.decaySpec;
        MotionVector velocityVector = (MotionVector) toxicBonds3.velocityVector;
        if (velocityVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size = velocityVector.size();
        long duration = 0;
        // The loop count comes from the velocity scratch vector, so initialVelocityVector needs at
        // least that many components. Duration is the longest over all components. Each
        // component's spline deceleration d gives exp(d / (DECELERATION_RATE - 1)) * 1000
        // milliseconds, which is truncated to a long and then multiplied by 1,000,000. For
        // example, 250.7 ms becomes 250 ms and then 250,000,000 ns.
        for (int i = 0; i < size; i++) {
            float velocity = initialVelocityVector.get(i);
            duration = Math.max(duration, (long) (Math.exp(((SplineFling) ((AnimatedViewHolder) this.decaySpec.floatSpec).decay).splineDeceleration(velocity) / (FlingConstants.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = duration;
        // The end velocity is evaluated at durationNanos, and the loop below passes each component
        // through coerceIn with bounds -0.0f and 0.0f.
        this.cachedResult = Vectors.copy(this.decaySpec.getVelocityFromNanos(this.durationNanos, startVector, initialVelocityVector));
        int size2 = this.cachedResult.size();
        for (int i2 = 0; i2 < size2; i2++) {
            MotionVector endVelocity = this.cachedResult;
            float interpolatedInitialVelocity = endVelocity.get(i2);
            endVelocity.set(BoxLayout.coerceIn(interpolatedInitialVelocity, -0.0f, 0.0f), i2);
        }
    }

    @Override
    public final boolean isFinishedFromNanos(long playTimeNanos) {
        return FilePathUtils.isReached(this, playTimeNanos);
    }

    @Override
    public final Object getValueFromNanos(long playTimeNanos) {
        // Past the end, this returns the precomputed finalValue instead of interpolating.
        if (FilePathUtils.isReached(this, playTimeNanos)) {
            return this.finalValue;
        }
        Element2 convert = this.converter.fromVector;
        BillingFlowParamsBuilder toxicBonds = this.decaySpec;
        MotionVector current = (MotionVector) toxicBonds.valueVector;
        MotionVector startVector = this.initialVector;
        if (current == null) {
            toxicBonds.valueVector = startVector.newInstance();
        }
        BillingFlowParamsBuilder toxicBonds2 = this.decaySpec;
        MotionVector valueVector = (MotionVector) toxicBonds2.valueVector;
        if (valueVector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size = valueVector.size();
        for (int i = 0; i < size; i++) {
            BillingFlowParamsBuilder toxicBonds3 = this.decaySpec;
            MotionVector valueVector2 = (MotionVector) toxicBonds3.valueVector;
            if (valueVector2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            float start = startVector.get(i);
            float velocity = this.targetVector.get(i);
            AnimatedViewHolder holder = (AnimatedViewHolder) toxicBonds3.floatSpec;
            long clamped = playTimeNanos / 1000000;
            SplineFling passo = (SplineFling) holder.decay;
            FlingInfo initialInfo = passo.flingInfo(velocity);
            long j = initialInfo.duration;
            // Each component's fling is recomputed from its own velocity. Play time in whole
            // milliseconds is divided by that fling's duration to give a progress fraction, and a
            // non-positive duration counts as complete with fraction 1. For example, 100,000,000
            // ns against a 400 ms fling gives 0.25, so the value becomes start + sign(velocity) *
            // distance * distanceCoefficient(0.25).
            valueVector2.set(Math.signum(initialInfo.initialVelocity) * initialInfo.distance * SplineTable.at((j > 0 ? ((float) clamped) / ((float) j) : 1.0f)).distanceCoefficient + start, i);
        }
        BillingFlowParamsBuilder toxicBonds4 = this.decaySpec;
        MotionVector valueVector3 = (MotionVector) toxicBonds4.valueVector;
        if (valueVector3 != null) {
            return convert.invoke(valueVector3);
        }
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final Object getTargetValue() {
        return this.finalValue;
    }

    @Override
    public final boolean isInfinite() {
        // A decay here always has a finite duration, computed in the constructor.
        return false;
    }

    @Override
    public final VectorConverter getTypeConverter() {
        return this.converter;
    }

    @Override
    public final MotionVector getVelocityVectorFromNanos(long playTimeNanos) {
        // Before the end, velocity is evaluated live from the initial vector and the stored
        // initial velocity; after it, the constructor's clamped end velocity is returned.
        if (FilePathUtils.isReached(this, playTimeNanos)) {
            return this.cachedResult;
        }
        MotionVector initialVector = this.initialVector;
        MotionVector targetVector = this.targetVector;
        return this.decaySpec.getVelocityFromNanos(playTimeNanos, initialVector, targetVector);
    }
}

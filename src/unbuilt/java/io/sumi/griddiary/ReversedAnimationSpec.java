/*
 * Wraps another animation spec so that it plays backwards over a fixed duration. Value and
 * velocity queries map play time t to durationNanos minus t and swap the initial and target values
 * before asking the delegate. The velocity is then negated, because running time backwards flips
 * its direction.
 */
package io.sumi.griddiary;

public final class ReversedAnimationSpec implements ExtendedMarker {
    public final ExtendedMarker delegate;
    /**
     * Length of the reversed run, returned unchanged by getDurationNanos. With 300 ms, a play time
     * of 100 ms asks the delegate for 200 ms; a play time beyond durationNanos would hand the
     * delegate a negative time.
     */
    public final long durationNanos;

    public ReversedAnimationSpec(ExtendedMarker delegate, long durationNanos) {
        this.delegate = delegate;
        this.durationNanos = durationNanos;
    }

    // Plays the delegate backwards: time runs from the end and the initial and target values swap.
    @Override
    public final AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return this.delegate.getValueFromNanos(this.durationNanos - playTimeNanos, targetValue, initialValue, initialVelocity);
    }

    @Override
    public final long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return this.durationNanos;
    }

    @Override
    public final AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        AnimVector negated;
        AnimVector velocityFromNanos = this.delegate.getVelocityFromNanos(this.durationNanos - playTimeNanos, targetValue, initialValue, initialVelocity);
        // Negates each component according to the concrete vector type, so the result keeps the
        // same dimension as the delegate's velocity.
        if (velocityFromNanos instanceof AnimVector1D) {
            negated = new AnimVector1D(((AnimVector1D) velocityFromNanos).value1 * -1);
        } else if (velocityFromNanos instanceof AnimVector2D) {
            AnimVector2D animVector2D = (AnimVector2D) velocityFromNanos;
            negated = new AnimVector2D(animVector2D.value1 * -1, animVector2D.value2 * -1);
        } else if (velocityFromNanos instanceof AnimVector3D) {
            AnimVector3D animVector3D = (AnimVector3D) velocityFromNanos;
            negated = new AnimVector3D(animVector3D.value1 * -1, animVector3D.value2 * -1, animVector3D.value3 * -1);
        } else if (velocityFromNanos instanceof AnimVector4D) {
            AnimVector4D animVector4D = (AnimVector4D) velocityFromNanos;
            negated = new AnimVector4D(animVector4D.value1 * -1, animVector4D.value2 * -1, animVector4D.value3 * -1, animVector4D.value4 * -1);
        } else {
            // Vector types other than the 1D to 4D classes throw here.
            throw new RuntimeException("Unknown AnimationVector: " + velocityFromNanos);
        }
        return negated;
    }

    @Override
    public final boolean isInfiniteAnimation() {
        return false;
    }

    @Override
    public final AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        // The end velocity is the velocity at durationNanos, which is the delegate's velocity at
        // time 0, negated.
        return getVelocityFromNanos(getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
    }
}

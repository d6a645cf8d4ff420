/*
 * Mutable record of an animation's state: elapsed progress in nanoseconds, current value, spec,
 * initial velocity, both durations and a completion flag. toString prints every field.
 */
package io.sumi.griddiary;

public final class AnimationProgress {
    public long animationSpecDuration;
    public long durationNanos;
    public ExtendedMarker animationSpec;
    public FloatVector initialVelocity;
    public boolean isComplete;
    public long progressNanos;
    public float progressValue;
    /**
     * start is the only final field and begins as a FloatVector built from 0.0f.
     */
    public final FloatVector start = new FloatVector(0.0f);

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", animationSpec: " + this.animationSpec + ", isComplete: " + this.isComplete + ", " +
                "value: " + this.progressValue + ", start: " + this.start + ", initialVelocity: " + this.initialVelocity + ", " +
                "durationNanos: " + this.durationNanos + ", animationSpecDuration: " + this.animationSpecDuration;
    }
}

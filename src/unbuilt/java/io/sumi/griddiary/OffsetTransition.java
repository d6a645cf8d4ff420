/*
 * Delays another SlotLayoutStrategy by a fixed offset in time. Durations grow by the offset, and
 * measure and place subtract the offset from the time before delegating to the inner strategy.
 * combine evaluates place at the end of the shifted duration. Equality and hashing depend on both
 * the offset and the inner strategy.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

// Shifts the inner strategy by a fixed offset; before the offset the start or end vector is returned.
public final class OffsetTransition implements SlotLayoutStrategy {
    public final long offset;
    public final SlotLayoutStrategy inner;

    public OffsetTransition(final SlotLayoutStrategy inner, final long offset) {
        super();
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public boolean equals(final Object o) {
        if(!(o instanceof OffsetTransition)) {
            return false;
        }
        final OffsetTransition other = (OffsetTransition)o;
        return other.offset == this.offset && Intrinsics.areEqual(other.inner, this.inner);
    }

    @Override
    public int hashCode() {
        final long offset = this.offset;
        // The long offset is folded into an int by XOR of its high and low halves and then mixed
        // with the inner hash.
        return this.inner.hashCode() * 31 + (int)(offset ^ (offset >>> 32));
    }

    @Override
    public boolean isEnabled() {
        return this.inner.isEnabled();
    }

    @Override
    public AnimationVector combine(final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        // combine passes the full shifted duration, so place sees the inner duration plus the
        // offset and the inner strategy receives exactly its own duration.
        return this.place(this.measureDuration(animationVector, animationVector2, animationVector3), animationVector, animationVector2, animationVector3);
    }

    @Override
    public AnimationVector measure(final long n, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        final long offset = this.offset;
        // When n equals the offset, the inner strategy sees time 0; for example, offset 100 and n
        // 150 delegate with time 50.
        if(n >= offset) {
            final AnimationVector measure = this.inner.measure(n - offset, animationVector, animationVector2, animationVector3);
            return measure;
        }
        return animationVector;
    }

    @Override
    public long measureDuration(final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        // Example: an inner duration of 300 with an offset of 100 gives 400.
        return this.inner.measureDuration(animationVector, animationVector2, animationVector3) + this.offset;
    }

    @Override
    public AnimationVector place(final long n, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        final long offset = this.offset;
        if(n >= offset) {
            final AnimationVector place = this.inner.place(n - offset, animationVector, animationVector2, animationVector3);
            return place;
        }
        return animationVector3;
    }
}

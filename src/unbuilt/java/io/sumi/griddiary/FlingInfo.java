/*
 * Immutable value of a fling's starting velocity, distance and duration, with value-based equals,
 * hashCode and toString.
 */
package io.sumi.griddiary;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float f, float f2, long j) {
        this.initialVelocity = f;
        this.distance = f2;
        this.duration = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.initialVelocity, flingInfo.initialVelocity) != 0 || Float.compare(this.distance, flingInfo.distance) != 0 || this.duration != flingInfo.duration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The velocity bits times 31 are combined with the distance by HashUtil.mixFloat, and the
        // duration is then added through the high-xor-low fold used by Long.hashCode.
        int hash = HashUtil.mixFloat(Float.floatToIntBits(this.initialVelocity) * 31, this.distance, 31);
        long j = this.duration;
        return hash + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlingInfo(initialVelocity=");
        sb.append(this.initialVelocity);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", duration=");
        // For values 1.5, 20.0 and 300, the builder holds "FlingInfo(initialVelocity=1.5,
        // distance=20.0, duration=" here, and appendAndClose receives 300 and ')'.
        return HashUtil.appendAndClose(sb, this.duration, ')');
    }
}

/*
 * Describes a stroke style as a width, a miter limit, and cap and join codes, with equality,
 * hashing and a text form built from them. The constructor takes a bit mask that marks which
 * arguments to replace with defaults. The text form always reports a null path effect.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ClockConfig extends SpanStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public ClockConfig(float f, float f2, int i, int i2, int i3) {
        // The mask chooses defaults. For example, mask 6 (bits 2 and 4) sets miter to 4.0 and cap
        // to 0 but keeps the given join. Width is never replaced.
        f2 = (i3 & 2) != 0 ? 4.0f : f2;
        i = (i3 & 4) != 0 ? 0 : i;
        i2 = (i3 & 8) != 0 ? 0 : i2;
        this.width = f;
        this.miter = f2;
        this.cap = i;
        this.join = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockConfig)) {
            return false;
        }
        ClockConfig clockConfig = (ClockConfig) obj;
        if (this.width != clockConfig.width || this.miter != clockConfig.miter) {
            return false;
        }
        // Cap and join are compared through their style helpers rather than with a plain int
        // comparison.
        if (!CapStyleUtils.areEqual(this.cap, clockConfig.cap)) {
            return false;
        }
        if (!JoinStyleUtils.areEqual(this.join, clockConfig.join)) {
            return false;
        }
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes width, miter, cap and join in that order, multiplying by 31 between steps and once
        // more after join.
        return ((HashUtil.mixFloat(Float.floatToIntBits(this.width) * 31, this.miter, 31) + this.cap) * 31 + this.join) * 31;
    }

    public final String toString() {
        return "Stroke(width=" + this.width + ", miter=" + this.miter + ", cap=" + CapStyleUtils.describe(this.cap) + ", join=" + JoinStyleUtils.describe(this.join) + ", pathEffect=null)";
    }
}

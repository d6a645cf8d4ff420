/*
 * Holds a keyframe as a value object: equals checks vector and easing with null-tolerant
 * comparisons and arcMode as a plain int, and hashCode folds the same three fields together.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * One keyframe: its vector value, the easing curve that leads into it, and the arc mode. All three
 * take part in equals and hashCode.
 */
public final class VectorizedKeyframeInfo {
    public final VectorValue vector;
    public final EasingCurve easing;
    public final int arcMode;

    public VectorizedKeyframeInfo(VectorValue vector, EasingCurve easing, int i) {
        this.vector = vector;
        this.easing = easing;
        this.arcMode = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeInfo)) {
            return false;
        }
        VectorizedKeyframeInfo vectorizedKeyframeInfo = (VectorizedKeyframeInfo) obj;
        return Intrinsics.areEqual(this.vector, vectorizedKeyframeInfo.vector) && Intrinsics.areEqual(this.easing, vectorizedKeyframeInfo.easing) && this.arcMode == vectorizedKeyframeInfo.arcMode;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31, so vector hash 1, easing hash 2 and arcMode 3 give (2 +
        // 1*31)*31 + 3 = 1026. Unlike equals, this throws if vector or easing is null.
        return (this.easing.hashCode() + (this.vector.hashCode() * 31)) * 31 + this.arcMode;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vector + ", easing=" + this.easing + ", arcMode=" + ("ArcMode(value=" + this.arcMode + ")") + ")";
    }
}

/*
 * Adapts an EasingCurve to Android's Interpolator by passing each animation fraction straight to
 * the curve and casting the result to float.
 */
package io.sumi.griddiary;

import android.view.animation.Interpolator;

public final class EasingInterpolator2 implements Interpolator {
    public final int variant;

    public final EasingCurve easing;

    public EasingInterpolator2(EasingCurve easing, int i) {
        variant = i;
        this.easing = easing;
    }

    @Override
    public final float getInterpolation(float f) {
        float interpolate;
        // Every variant, including values other than 0 and 1, reaches the same interpolate call,
        // so the output does not depend on it.
        switch (variant) {
            case 0:
                interpolate = (float) easing.interpolate(f);
                break;
            case 1:
                interpolate = (float) easing.interpolate(f);
                break;
            default:
                interpolate = (float) easing.interpolate(f);
                break;
        }
        return interpolate;
    }
}

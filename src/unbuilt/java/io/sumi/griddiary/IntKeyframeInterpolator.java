/*
 * Keyframe interpolator whose mode picks how a value between start and end is computed: modes 0
 * and 1 produce Integer values through evaluateInt, other modes return KeyframeData. Each path
 * first offers the work to an optional ValueEvaluator and falls back to built-in logic when there
 * is none or, in the integer paths, when it returns null. Mode 1 caches the unboxed endpoints on
 * the KeyframeValues it is given.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

import java.util.List;

public final class IntKeyframeInterpolator extends KeyframeInterpolator {

    public final int mode;

    public IntKeyframeInterpolator(List list, int mode) {
        super(list);
        this.mode = mode;
    }

    @Override
    public final Object evaluate(KeyframeValues keyframeValues, float f) {
        // Modes 0 and 1 both delegate; evaluateInt then branches on mode again.
        switch (this.mode) {
            case 0:
                return evaluateInt(keyframeValues, f);
            case 1:
                return evaluateInt(keyframeValues, f);
            default:
                ValueEvaluator valueEvaluator = this.evaluator;
                Object t = keyframeValues.startValue;
                KeyframeData result;
                if (valueEvaluator != null) {
                    Float f2 = keyframeValues.startProgress;
                    // A missing startProgress reaches the evaluator as Float.MAX_VALUE, and a
                    // missing end value as the start value.
                    float floatValue = f2 == null ? Float.MAX_VALUE : f2.floatValue();
                    KeyframeData start = (KeyframeData) t;
                    Object t2 = keyframeValues.endValue;
                    KeyframeData end = t2 == null ? start : (KeyframeData) t2;
                    result = (KeyframeData) valueEvaluator.evaluate(keyframeValues.context, floatValue, start, end, f, getInterpolatedFraction(), this.endFraction);
                } else {
                    // Without an evaluator the value steps: the start until f is exactly 1.0, then
                    // the end if present, else still the start.
                    if (f == 1.0f) {
                        Object t2 = keyframeValues.endValue;
                        if (t2 != null) {
                            return (KeyframeData) t2;
                        }
                    }
                    result = (KeyframeData) t;
                }
                return result;
        }
    }

    public int evaluateInt(KeyframeValues keyframeValues, float f) {
        switch (this.mode) {
            case 0:
                // Both endpoints are required here, even when an evaluator could produce the
                // value.
                if (keyframeValues.startValue == null || keyframeValues.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                ValueEvaluator valueEvaluator = this.evaluator;
                Object t = keyframeValues.startValue;
                if (valueEvaluator != null) {
                    Float f2 = keyframeValues.startProgress;
                    // The evaluator is consulted only when startProgress is set; otherwise, or
                    // when it returns null, IntBlend mixes the endpoints with f clamped to [0, 1].
                    if (f2 != null) {
                        float floatValue = f2;
                        Integer num = (Integer) t;
                        Integer num2 = (Integer) keyframeValues.endValue;
                        Integer num3 = (Integer) valueEvaluator.evaluate(keyframeValues.context, floatValue, num, num2, f, getStartFraction(), this.endFraction);
                        if (num3 != null) {
                            return num3;
                        }
                    }
                }
                float clamped = ValueAnimator.clamp(f, 0.0f, 1.0f);
                return IntBlend.evaluate((Integer) t, clamped, (Integer) keyframeValues.endValue);
            default:
                if (keyframeValues.startValue == null || keyframeValues.endValue == null) {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
                ValueEvaluator valueEvaluator2 = this.evaluator;
                Object obj2 = keyframeValues.startValue;
                if (valueEvaluator2 != null) {
                    float f3 = keyframeValues.startProgress;
                    Integer num5 = (Integer) obj2;
                    Integer num6 = (Integer) keyframeValues.endValue;
                    Integer num7 = (Integer) valueEvaluator2.evaluate(keyframeValues.context, f3, num5, num6, f, getStartFraction(), this.endFraction);
                    if (num7 != null) {
                        return num7;
                    }
                }
                // 784923401 marks a value that has not been cached yet
                if (keyframeValues.startInt == 784923401) {
                    keyframeValues.startInt = (Integer) obj2;
                }
                int i = keyframeValues.startInt;
                if (keyframeValues.endInt == 784923401) {
                    keyframeValues.endInt = (Integer) keyframeValues.endValue;
                }
                int endInt = keyframeValues.endInt;
                PointF point = ValueAnimator.POINT;
                // Unlike mode 0, f is not clamped and the cast truncates toward zero: start 10,
                // end 20 and f 0.25 give 12, while f 1.5 gives 25.
                return (int) (f * (endInt - i) + i);
        }
    }
}

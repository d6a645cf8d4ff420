/*
 * Keyframe interpolator that fixes its value kind from an integer type at construction and returns
 * one preallocated result object from every call. The constructor picks that object: a PointF for
 * type 1, a FloatPair for type 2, otherwise a CurveInterpolator sized to the longest start-value
 * array among the keyframes. interpolate dispatches on the same type: 0 blends gradient positions
 * and colors, 1 goes through interpolatePoint, and other types blend float pairs. Point and pair
 * paths first ask the inherited valueCallback and return its non-null answer instead. Because the
 * result object is shared, each call overwrites what the previous call returned.
 */
package io.sumi.griddiary;

import android.graphics.PointF;

import java.util.List;

/**
 * Keyframe interpolator whose value kind depends on {@code interpolatorType}: 1 interpolates
 * points, 2 float pairs, any other type gradient colors.
 */
public final class InterpolatorHolder extends BaseKeyframeInterpolator {
    public final int interpolatorType;
    /**
     * The one result object overwritten by each interpolation, so callers must copy a result
     * before interpolating again.
     */
    public final Object reusableValue;

    public InterpolatorHolder(List list, int type) {
        super(list);
        interpolatorType = type;
        switch (interpolatorType) {
            default: {
                int i;
                // Only start values are scanned, and a keyframe with a null start adds nothing.
                // For example, start arrays of lengths 3 and 5 give reusable arrays of length 5,
                // and an empty list gives length 0.
                int maxIntLength = 0;
                for (i = 0; i < list.size(); i++) {
                    // Each list element is cast to Keyframe and its start value to
                    // CurveInterpolator, so other element types throw ClassCastException here.
                    CurveInterpolator colorKF = (CurveInterpolator) ((Keyframe) list.get(i)).startValue;
                    if (colorKF != null) {
                        maxIntLength = Math.max(maxIntLength, colorKF.values.length);
                    }
                }
                reusableValue = new CurveInterpolator(
                        new float[maxIntLength], new int[maxIntLength]
                );
                break;
            }
            case 1:
                reusableValue = new PointF();
                break;
            case 2:
                reusableValue = new FloatPair();
                break;
        }
    }

    /**
     * Throws when either end value is missing. The x coordinate is computed with progress and the
     * y coordinate with to, so the two axes can use different progress values. from reaches only
     * the callback.
     */
    public PointF interpolatePoint(Keyframe keyframe, float from, float progress, float to) {
        Object startValue = keyframe.startValue;
        Object endValue = keyframe.endValue;
        if (startValue == null || endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        PointF startPoint = (PointF) startValue;
        PointF endPoint = (PointF) endValue;
        FeatureFlags valueCallback = this.valueCallback;
        // A non-null callback result is returned as is, and the reusable PointF is left unchanged.
        if (valueCallback != null) {
            PointF value =
                    (PointF)
                            valueCallback.setTransform(
                                    keyframe.startFrame,
                                    keyframe.endFrame,
                                    startPoint,
                                    endPoint,
                                    from,
                                    getInterpolatedProgress(),
                                    this.animationProgress);
            if (value != null) {
                return value;
            }
        }

        // reusableValue is a PointF only for type 1; calling this public method on another type
        // throws ClassCastException here.
        PointF point = (PointF) this.reusableValue;
        point.set(
                FilePathUtils.lerpOffset(endPoint.x, startPoint.x, progress, startPoint.x),
                FilePathUtils.lerpOffset(endPoint.y, startPoint.y, to, startPoint.y));
        return point;
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float keyframeProgress) {
        switch (interpolatorType) {
            case 0: {
                CurveInterpolator startValue = (CurveInterpolator) keyframe.startValue;
                CurveInterpolator endValue = (CurveInterpolator) keyframe.endValue;
                CurveInterpolator value = (CurveInterpolator) this.reusableValue;
                // getClass() forces a NullPointerException now if the reusable value is null.
                value.getClass();
                int[] startColor = startValue.values;
                int startLength = startColor.length;
                int[] endColor = endValue.values;
                // Gradients with different stop counts are rejected rather than matched up stop by
                // stop.
                if (startLength != endColor.length) {
                    throw new IllegalArgumentException(
                            "Cannot interpolate between gradients. Lengths vary ("
                                    + startValue.values.length + "" + endValue.values.length + ")");
                } else {
                    int i;
                    // Each stop blends its position with GeometryUtils.lerp and its color with
                    // ColorInterpolation.interpolate, both at keyframeProgress.
                    for (i = 0; i < startColor.length; i++) {
                        value.positions[i] = GeometryUtils.lerp(
                                startValue.positions[i], endValue.positions[i], keyframeProgress
                        );
                        value.values[i] = ColorInterpolation.interpolate(
                                startColor[i], keyframeProgress, endColor[i]
                        );
                    }

                    // Pad the rest of the reusable arrays with the last stop.
                    for (i = startColor.length; i < value.positions.length; i++) {
                        // For example, 3 stops in reusable arrays of length 5 make slots 3 and 4
                        // copies of slot 2.
                        value.positions[i] = value.positions[startColor.length - 1];
                        value.values[i] = value.values[startColor.length - 1];
                    }

                    return value;
                }
            }
            case 1:
                // All three progress parameters get the same value, so x and y advance together on
                // this path.
                return this.interpolatePoint(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
            default:
                // Types other than 0 and 1 treat both ends as FloatPair, and both ends must be
                // present.
                Object startValue1 = keyframe.startValue;
                Object endValue1 = keyframe.endValue;
                if (startValue1 != null && endValue1 != null) {
                    FloatPair startValue2 = (FloatPair) startValue1;
                    FloatPair endValue2 = (FloatPair) endValue1;
                    FeatureFlags valueCallback = this.valueCallback;
                    FloatPair value;
                    if (valueCallback != null) {
                        value = (FloatPair)
                                valueCallback.setTransform(
                                        keyframe.startFrame,
                                        keyframe.endFrame,
                                        startValue2,
                                        endValue2,
                                        keyframeProgress,
                                        this.getInterpolatedProgress(),
                                        this.animationProgress);
                        if (value != null) {
                            return value;
                        }
                    }

                    // Each component is blended on its own and written into the shared FloatPair.
                    float valueFrom = GeometryUtils.lerp(startValue2.first, endValue2.first, keyframeProgress);
                    float valueTo = GeometryUtils.lerp(startValue2.second, endValue2.second, keyframeProgress);
                    value = (FloatPair) this.reusableValue;
                    value.first = valueFrom;
                    value.second = valueTo;
                    return value;
                } else {
                    throw new IllegalStateException("Missing values for keyframe.");
                }
        }
    }

    @Override
    public Object interpolateValue(
            Keyframe keyframe, float yFrom, float yTo, float yProgress) {
        // For type 1 the arguments shift by position: yFrom becomes from, yTo becomes the x
        // progress and yProgress the y progress in interpolatePoint. Other types use the inherited
        // behavior.
        return interpolatorType == 1 ?
                interpolatePoint(keyframe, yFrom, yTo, yProgress) :
                super.interpolateValue(keyframe, yFrom, yTo, yProgress);
    }
}

/*
 * Animation evaluator that blends two arrays of path segments into one output array, which is kept
 * in pathData and reused between frames.
 */
package io.sumi.griddiary;

import android.animation.TypeEvaluator;

public final class PathDataEvaluator implements TypeEvaluator {
    public PathSegment[] pathData;

    @Override
    public final Object evaluate(float f, Object startValue, Object endValue) {
        PathSegment[] startNodes = (PathSegment[]) startValue;
        PathSegment[] endNodes = (PathSegment[]) endValue;
        if (AttrIds.canInterpolate(startNodes, endNodes)) {
            // The output is copied afresh from the start value only when the cached array is
            // absent or incompatible with it.
            if (!AttrIds.canInterpolate(this.pathData, startNodes)) {
                this.pathData = AttrIds.deepCopy(startNodes);
            }
            for (int i = 0; i < startNodes.length; i++) {
                PathSegment target = this.pathData[i];
                PathSegment from = startNodes[i];
                PathSegment to = endNodes[i];
                target.type = from.type;
                // Blend each parameter linearly between the two segments.
                for (int j = 0; j < from.params.length; j++) {
                    // At f 0.25 with from 10 and to 30 this gives 30*0.25 + 0.75*10 = 15.
                    target.params[j] = to.params[j] * f + (1.0F - f) * from.params[j];
                }
            }
            return this.pathData;
        }
        throw new IllegalArgumentException("Can't interpolate between two incompatible pathData");
    }
}

/*
 * Maps points onto a piecewise curve of int values. Positions must be sorted ascending and match
 * values in length. interpolate binary-searches each point: an exact hit returns its value, points
 * outside the range clamp to the end values, and points between two stops pass their neighbours to
 * ColorMath.blend. The result is a new curve keyed by the requested points.
 */
package io.sumi.griddiary;

import java.util.Arrays;

public final class CurveInterpolator {
    public final float[] positions;
    public final int[] values;

    public CurveInterpolator(float[] positions, int[] values) {
        this.positions = positions;
        this.values = values;
    }

    public final CurveInterpolator interpolate(float[] points) {
        int value;
        int length = points.length;
        int[] results = new int[length];
        for (int i = 0; i < length; i++) {
            float f = points[i];
            float[] positions = this.positions;
            int binarySearch = Arrays.binarySearch(positions, f);
            int[] values = this.values;
            if (binarySearch >= 0) {
                value = values[binarySearch];
            } else {
                // A miss returns -(insertion point) - 1, so this recovers the index of the first
                // position greater than f.
                int i2 = -(binarySearch + 1);
                if (i2 == 0) {
                    value = values[0];
                } else if (i2 == values.length) {
                    // Past the last position: clamp to the last value
                    value = values[values.length - 1];
                } else {
                    int i3 = i2 - 1;
                    float f2 = positions[i3];
                    float f3 = positions[i2];
                    // The fraction is how far f lies between the two stops, e.g. stops 0.2 and 0.6
                    // with f 0.3 give 0.25.
                    value = ColorMath.blend(values[i3], (f - f2) / (f3 - f2), values[i2]);
                }
            }
            results[i] = value;
        }
        // The caller's points array becomes the new positions, so the result is only searchable if
        // those points are sorted.
        return new CurveInterpolator(points, results);
    }
}

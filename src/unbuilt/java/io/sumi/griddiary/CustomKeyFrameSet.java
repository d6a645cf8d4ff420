/*
 * Interpolates a custom attribute from keyframes held in a SparseArray keyed by position in
 * hundredths. setup builds the curve from every keyframe. applyTo evaluates that curve at a
 * position into the shared values buffer and passes the buffer, with the first keyframe, to
 * BoxLayout.applyCustomValue. So setup must run before applyTo. Setting single points is not
 * supported and throws.
 */
package io.sumi.griddiary;

import android.util.SparseArray;
import android.view.View;

import java.lang.reflect.Array;

public final class CustomKeyFrameSet extends KeyFrameSetBase {
    public SparseArray keyFrames;
    public float[] values;

    @Override
    public final void setPoint(float f, int i) {
        throw new RuntimeException("call of custom attribute setPoint");
    }

    @Override
    public final void applyTo(View view, float f) {
        this.curveFit.evaluate(f, this.values);
        BoxLayout.applyCustomValue((KeyFrameValue) this.keyFrames.valueAt(0), view, this.values);
    }

    @Override
    public final void setup(int i) {
        SparseArray sparseArray = this.keyFrames;
        int size = sparseArray.size();
        // The first keyframe's value count sizes both the values buffer and each row of the points
        // matrix.
        int count = ((KeyFrameValue) sparseArray.valueAt(0)).count();
        double[] times = new double[size];
        this.values = new float[count];
        int[] dimensions = new int[2];
        dimensions[1] = count;
        dimensions[0] = size;
        double[][] points = (double[][]) Array.newInstance(double.class, dimensions);
        for (int index = 0; index < size; index++) {
            int keyAt = sparseArray.keyAt(index);
            KeyFrameValue keyFrame = (KeyFrameValue) sparseArray.valueAt(index);
            // Keys are scaled to times, so a key of 50 becomes 0.5.
            times[index] = keyAt * 0.01d;
            // values is scratch space here: each keyframe writes into it, and its entries are then
            // copied into that keyframe's row.
            keyFrame.getValues(this.values);
            int valueIndex = 0;
            while (true) {
                float[] current = this.values;
                if (valueIndex >= current.length) {
                    break;
                }
                points[index][valueIndex] = current[valueIndex];
                valueIndex++;
            }
        }
        this.curveFit = CoroutineSupport.create(i, times, points);
    }
}

package io.sumi.griddiary;

/**
 * One row of eight weights for each entry in VersionChecker.table. The count 2787 must match that
 * table's length.
 */
public abstract class WeightTable {
    public static final float[][] transitionWeights;

    // Each packed int holds eight runs of equal bits, read from the low end; each run length becomes a weight out of 17.
    static {
        float[][] fArr = new float[2787][];
        for (int i = 0; i < 2787; i++) {
            fArr[i] = new float[8];
            int i2 = VersionChecker.table[i];
            int i3 = i2 & 1;
            int i4 = 0;
            while (i4 < 8) {
                float f = 0.0f;
                do {
                    f += 1.0f;
                    i2 >>= 1;
                } while ((i2 & 1) == i3);
                // The first run read goes into slot 7 and the last into slot 0. A run of 3 equal
                // bits gives 3/17, about 0.176.
                fArr[i][7 - i4] = f / 17.0f;
                i4++;
                i3 = i2 & 1;
            }
        }
        transitionWeights = fArr;
    }
}

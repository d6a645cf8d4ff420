/*
 * xValues holds the sample positions and yValues holds one row of values per position; slopes is a
 * scratch array. xValues must be strictly ascending and every row as wide as the first, because
 * equal neighbours divide by zero. interpolate and getSlope read only column 0, while the other
 * methods handle every column. interpolateInto and interpolateIntoFloat fill the slopes field
 * through computeSlope before extrapolating, so slopes must be at least as long as a row.
 */
package io.sumi.griddiary;

/**
 * Piecewise-linear interpolation over sample points, extrapolating past the ends with the end segments' slopes.
 */
public final class SplineInterpolator extends CoroutineSupport {
    public double[] xValues;
    public double[] slopes;
    public double[][] yValues;

    /**
     * Clamps x into the sample range, then returns the column-0 slope of the first segment whose
     * right end is at or past x. At an interior knot the left segment wins. With xValues {0,2,4}
     * and column 0 {0,4,6}, getSlope(3) is (6-4)/(4-2)=1 and getSlope(2) is 2.
     */
    public final double getSlope(double x) {
        double[] dArr = this.xValues;
        int iLength = dArr.length;
        if (x < dArr[0]) {
            x = dArr[0];
        } else if (x >= dArr[iLength - 1]) {
            x = dArr[iLength - 1];
        }
        for (int i = 0; i < iLength - 1; i++) {
            if (x <= dArr[i + 1]) {
                return (this.yValues[i + 1][0] - this.yValues[i][0]) / (dArr[i + 1] - dArr[i]);
            }
        }
        return 0.0d;
    }

    /**
     * With the data above, interpolate(-1) is 0 + (-1)*2 = -2 and interpolate(3) is 4*0.5 + 6*0.5
     * = 5. A NaN argument fails every comparison and falls through to 0.0.
     */
    @Override
    public final double interpolate(double d) {
        double[] dArr = this.xValues;
        int iLength = dArr.length;
        if (d <= dArr[0]) {
            return this.yValues[0][0] + ((d - dArr[0]) * getSlope(dArr[0]));
        }
        int i = iLength - 1;
        if (d >= dArr[i]) {
            return this.yValues[i][0] + ((d - dArr[i]) * getSlope(dArr[i]));
        }
        for (int i2 = 0; i2 < iLength - 1; i2++) {
            if (d == dArr[i2]) {
                return this.yValues[i2][0];
            }
            if (d < dArr[i2 + 1]) {
                double d2 = (d - dArr[i2]) / (dArr[i2 + 1] - dArr[i2]);
                double[][] dArr2 = this.yValues;
                return (dArr2[i2][0] * (1.0d - d2)) + (dArr2[i2 + 1][0] * d2);
            }
        }
        return 0.0d;
    }

    /**
     * Writes one value per column into dArr, which must be at least as wide as a row.
     * Extrapolation overwrites this.slopes.
     */
    @Override
    public final void interpolateInto(double d, double[] dArr) {
        double[] dArr2 = this.xValues;
        int iLength = dArr2.length;
        int iLength2 = this.yValues[0].length;
        if (d <= dArr2[0]) {
            double[] slope = this.slopes;
            computeSlope(dArr2[0], slope);
            for (int i = 0; i < iLength2; i++) {
                dArr[i] = this.yValues[0][i] + ((d - this.xValues[0]) * slope[i]);
            }
            return;
        }
        if (d >= dArr2[iLength - 1]) {
            double[] slope2 = this.slopes;
            computeSlope(dArr2[iLength - 1], slope2);
            for (int i2 = 0; i2 < iLength2; i2++) {
                dArr[i2] = this.yValues[iLength - 1][i2] + ((d - this.xValues[iLength - 1]) * slope2[i2]);
            }
            return;
        }
        for (int i3 = 0; i3 < iLength - 1; i3++) {
            if (d == this.xValues[i3]) {
                for (int i4 = 0; i4 < iLength2; i4++) {
                    dArr[i4] = this.yValues[i3][i4];
                }
            }
            if (d < this.xValues[i3 + 1]) {
                double dArr3 = this.xValues[i3];
                double d2 = (d - dArr3) / (this.xValues[i3 + 1] - dArr3);
                for (int i5 = 0; i5 < iLength2; i5++) {
                    double[][] dArr4 = this.yValues;
                    dArr[i5] = (dArr4[i3][i5] * (1.0d - d2)) + (dArr4[i3 + 1][i5] * d2);
                }
                return;
            }
        }
    }

    /**
     * The same computation as interpolateInto, with each column narrowed to float at the end.
     * Extrapolation also overwrites this.slopes.
     */
    @Override
    public final void interpolateIntoFloat(double d, float[] fArr) {
        double[] dArr = this.xValues;
        int iLength = dArr.length;
        int iLength2 = this.yValues[0].length;
        if (d <= dArr[0]) {
            double[] slope = this.slopes;
            computeSlope(dArr[0], slope);
            for (int i = 0; i < iLength2; i++) {
                fArr[i] = (float) (this.yValues[0][i] + ((d - this.xValues[0]) * slope[i]));
            }
            return;
        }
        if (d >= dArr[iLength - 1]) {
            double[] slope2 = this.slopes;
            computeSlope(dArr[iLength - 1], slope2);
            for (int i2 = 0; i2 < iLength2; i2++) {
                fArr[i2] = (float) (this.yValues[iLength - 1][i2] + ((d - this.xValues[iLength - 1]) * slope2[i2]));
            }
            return;
        }
        for (int i3 = 0; i3 < iLength - 1; i3++) {
            if (d == this.xValues[i3]) {
                for (int i4 = 0; i4 < iLength2; i4++) {
                    fArr[i4] = (float) this.yValues[i3][i4];
                }
            }
            if (d < this.xValues[i3 + 1]) {
                double dArr2 = this.xValues[i3];
                double d2 = (d - dArr2) / (this.xValues[i3 + 1] - dArr2);
                for (int i5 = 0; i5 < iLength2; i5++) {
                    double[][] dArr3 = this.yValues;
                    fArr[i5] = (float) ((dArr3[i3][i5] * (1.0d - d2)) + (dArr3[i3 + 1][i5] * d2));
                }
                return;
            }
        }
    }

    /**
     * Picks the segment the same way getSlope does, then fills slope for every column. Because of
     * the clamp, any x beyond the ends gives the end segment's slopes. With fewer than two samples
     * the loop never runs and slope is left unchanged.
     */
    @Override
    public final void computeSlope(double x, double[] slope) {
        double[] dArr = this.xValues;
        int iLength = dArr.length;
        int iLength2 = this.yValues[0].length;
        if (x <= dArr[0]) {
            x = dArr[0];
        } else if (x >= dArr[iLength - 1]) {
            x = dArr[iLength - 1];
        }
        for (int i = 0; i < iLength - 1; i++) {
            if (x <= dArr[i + 1]) {
                double d = dArr[i + 1] - dArr[i];
                for (int i2 = 0; i2 < iLength2; i2++) {
                    double[][] dArr2 = this.yValues;
                    slope[i2] = (dArr2[i + 1][i2] - dArr2[i][i2]) / d;
                }
                return;
            }
        }
    }

    /**
     * Returns the live array, so a caller's changes affect later interpolation.
     */
    @Override
    public final double[] getXValues() {
        return this.xValues;
    }
}

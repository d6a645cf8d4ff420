/*
 * Wraps an Android ColorFilter and reads its color matrix lazily, caching the array in colorMatrix
 * so later calls reuse it. getColorMatrix succeeds only for a ColorMatrixColorFilter on API 26 or
 * later, and equals compares the extracted arrays element by element. hashCode extracts the matrix
 * only when that would succeed. toString prints just the cached matrix and never extracts it.
 */
package io.sumi.griddiary;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilterWrapper {

    public float[] colorMatrix;

    public ColorMatrixFilter(ColorFilter colorFilter) {
        super(colorFilter);
    }

    public final float[] getColorMatrix() {
        float[] matrix = colorMatrix;
        if (matrix == null) {
            ColorFilter colorFilter = filter;
            // Both sides of equals pass through here, so equals carries the same precondition: the
            // wrapped filter must be a ColorMatrixColorFilter and the SDK must be at least 26.
            if (!(colorFilter instanceof ColorMatrixColorFilter) || 26 > Build.VERSION.SDK_INT) {
                throw new IllegalArgumentException("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            }
            matrix = MatrixUtils.extractor.extractMatrix((ColorMatrixColorFilter) colorFilter);
            this.colorMatrix = matrix;
        }
        return matrix;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorMatrixFilter)) {
            return false;
        }
        if (!Arrays.equals(getColorMatrix(), ((ColorMatrixFilter) other).getColorMatrix())) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        float[] matrix = colorMatrix;
        // hashCode extracts the matrix where extraction is supported, so it agrees with equals;
        // otherwise it is zero.
        if (matrix == null && filter instanceof ColorMatrixColorFilter && Build.VERSION.SDK_INT >= 26) {
            matrix = getColorMatrix();
        }
        return matrix != null ? Arrays.hashCode(matrix) : 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorMatrixColorFilter(colorMatrix=");
        float[] matrix = colorMatrix;
        // Shows null until getColorMatrix or hashCode has cached the matrix, because toString
        // never extracts it itself.
        sb.append(matrix == null ? "null" : "ColorMatrix(values=" + Arrays.toString(matrix) + ")");
        sb.append(')');
        return sb.toString();
    }
}

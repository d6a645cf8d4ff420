/*
 * Converts colours to and from Oklab coordinates using four 3x3 matrices built once, when the
 * class loads. The forward path multiplies by srgbToLms, takes cube roots, multiplies by
 * lmsPrimeToLab and packs the result with alpha. The reverse path clamps L to 0..1 and a and b to
 * -0.5..0.5, multiplies by labToLmsPrime, cubes the values and multiplies by lmsToSrgb. The
 * reverse path is split in two: one method returns red and green packed in a long, the other
 * returns blue.
 */
package io.sumi.griddiary;

/**
 * The Oklab color space.
 */
public final class OklabColorSpace extends ColorSpace2 {
    public static final float[] srgbToLms;

    public static final float[] lmsPrimeToLab;

    public static final float[] lmsToSrgb;

    public static final float[] labToLmsPrime;

    static {
        // srgbToLms is this matrix combined with the result of matrixFromPrimaries on the Bradford
        // matrix and the two white-point triples; the argument order to multiplyMatrices fixes
        // which transform is applied first.
        float[] reciprocal = {0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f};
        float[] d50XYZ = {0.964212f, 1.0f, 0.8251883f};
        float[] xyz = {0.95042855f, 1.0f, 1.0889004f};
        srgbToLms = ColorSpaceMath.multiplyMatrices(reciprocal,
                ColorSpaceMath.matrixFromPrimaries((float[]) Reader.BRADFORD_MATRIX.matrix, d50XYZ, xyz));
        lmsPrimeToLab = new float[]{0.21045426f, 1.9779985f, 0.025904037f,
                0.7936178f, -2.4285922f, 0.78277177f,
                -0.004072047f, 0.4505937f, -0.80867577f};
        // The two inverse matrices are derived from the forward ones, not written out, so the
        // reverse conversions always match the forward matrices exactly.
        lmsToSrgb = ColorSpaceMath.invert3x3(srgbToLms);
        labToLmsPrime = ColorSpaceMath.invert3x3(lmsPrimeToLab);
    }

    public OklabColorSpace(int normalized, long both, String radius) {
        super(normalized, both, radius);
    }

    @Override
    public float getMinValue(int n) {
        // Channel 0 (L) spans 0 to 1 and every other channel spans -0.5 to 0.5, the same bounds
        // the reverse conversions clamp to.
        return (n == 0) ? 0.0f : -0.5f;
    }

    @Override
    public float getMaxValue(int n) {
        return (n == 0) ? 1.0f : 0.5f;
    }

    @Override
    public long convertToOklab(float r, float g, float b,
                               float a, ColorSpace2 colorSpace) {
        // Matrices are stored column-major: output i reads elements i, i+3 and i+6, so indices 0,
        // 3 and 6 weight r, g and b for l.
        float l = r * srgbToLms[0] + g * srgbToLms[3] + b * srgbToLms[6];
        float m = r * srgbToLms[1] + g * srgbToLms[4] + b * srgbToLms[7];
        float s = r * srgbToLms[2] + g * srgbToLms[5] + b * srgbToLms[8];
        // Cube roots are applied between the two matrix products; the reverse path undoes them by
        // cubing.
        float l_ = FloatMath.cbrt(l);
        float m_ = FloatMath.cbrt(m);
        float s_ = FloatMath.cbrt(s);
        return ColorPacking.pack(l_ * lmsPrimeToLab[0] + m_ * lmsPrimeToLab[3] + s_ * lmsPrimeToLab[6],
                l_ * lmsPrimeToLab[1] + m_ * lmsPrimeToLab[4] + s_ * lmsPrimeToLab[7],
                l_ * lmsPrimeToLab[2] + m_ * lmsPrimeToLab[5] + s_ * lmsPrimeToLab[8],
                a, colorSpace);
    }

    @Override
    public long oklabToLinearPacked(float l, float a, float b) {
        // Out-of-range input is clamped, not rejected. For example l 1.3 becomes 1.0 and a -0.7
        // becomes -0.5 before any matrix product.
        if (l < 0.0f) {
            l = 0.0f;
        }
        if (l > 1.0f) {
            l = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float l_ = l * labToLmsPrime[0] + a * labToLmsPrime[3] +
                b * labToLmsPrime[6];
        float m_ = l * labToLmsPrime[1] + a * labToLmsPrime[4] +
                b * labToLmsPrime[7];
        float s_ = l * labToLmsPrime[2] + a * labToLmsPrime[5] +
                b * labToLmsPrime[8];
        float l3 = l_ * l_ * l_;
        float m3 = m_ * m_ * m_;
        float s3 = s_ * s_ * s_;
        // Only red and green are computed here; blue comes from oklabToLinearBlue, which repeats
        // the same clamping and matrix steps. Green's bits are masked to 32 when packed so that a
        // negative value's sign extension cannot overwrite red.
        float r = l3 * lmsToSrgb[0] + m3 * lmsToSrgb[3] +
                s3 * lmsToSrgb[6];
        float g = l3 * lmsToSrgb[1] + m3 * lmsToSrgb[4] +
                s3 * lmsToSrgb[7];
        // Red in the high 32 bits, green in the low 32 bits.
        return (Float.floatToRawIntBits(g) & 0xffffffffL) | ((long) Float.floatToRawIntBits(r) << 32);
    }

    @Override
    public float oklabToLinearBlue(float l, float a, float b) {
        if (l < 0.0f) {
            l = 0.0f;
        }
        if (l > 1.0f) {
            l = 1.0f;
        }
        if (a < -0.5f) {
            a = -0.5f;
        }
        if (a > 0.5f) {
            a = 0.5f;
        }
        if (b < -0.5f) {
            b = -0.5f;
        }
        if (b > 0.5f) {
            b = 0.5f;
        }
        float l_ = l * labToLmsPrime[0] + a * labToLmsPrime[3] +
                b * labToLmsPrime[6];
        float m_ = l * labToLmsPrime[1] + a * labToLmsPrime[4] +
                b * labToLmsPrime[7];
        float s_ = l * labToLmsPrime[2] + a * labToLmsPrime[5] +
                b * labToLmsPrime[8];
        // Uses elements 2, 5 and 8 of lmsToSrgb, the third output column, which is the blue
        // channel.
        return l_ * l_ * l_ * lmsToSrgb[2] +
                m_ * m_ * m_ * lmsToSrgb[5] + s_ * s_ * s_ * lmsToSrgb[8];
    }
}

/*
 * Implements a color space whose behaviour depends on variant. With variant 0 it converts between
 * XYZ values scaled by SetUtils.whitePoint and L*a*b*, with L in 0..100 and a and b in -128..128.
 * Any other variant only clamps components to -2..2. toColor runs the forward direction and hands
 * the clamped triple, alpha and a target space to ColorFactory.packColorClamped. toPacked and
 * clampComponent run the inverse for variant 0: toPacked yields X and Y as raw float bits packed
 * in one long, and clampComponent yields Z.
 */
package io.sumi.griddiary;

public final class CieColorSpace extends ColorSpace2 {
    /**
     * Zero selects the L*a*b* branches; every other value selects the -2..2 branches of every
     * method.
     */
    public final int variant;

    public CieColorSpace(String str, int i, long j, int i2) {
        super(i, j, str);
        this.variant = i2;
    }

    @Override // io.sumi.griddiary.ColorSpace2
    public final float clampComponent(float f, float f2, float f3) {
        switch (variant) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f3 < -128.0f) {
                    f3 = -128.0f;
                }
                if (f3 > 128.0f) {
                    f3 = 128.0f;
                }
                float f5 = ((f + 16.0f) / 116.0f) - (0.005f * f3);
                return (0.20689656f < f5 ? f5 * f5 * f5 : 0.12841855f * (f5 - 0.13793103f)) * SetUtils.whitePoint[2];
            default:
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    // Values above 2 return 2 at once; the lower clamp has already run.
                    return 2.0f;
                }
                return f3;
        }
    }

    @Override // io.sumi.griddiary.ColorSpace2
    public final long toColor(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2) {
        float[] whitePoint;
        switch (variant) {
            case 0:
                whitePoint = SetUtils.whitePoint;
                float f5 = f / whitePoint[0];
                float f6 = f2 / whitePoint[1];
                float f7 = f3 / whitePoint[2];
                float cbrt = 0.008856452f < f5 ? (float) Math.cbrt(f5) : (7.787037f * f5) + 0.13793103f;
                float cbrt2 = 0.008856452f < f6 ? (float) Math.cbrt(f6) : (7.787037f * f6) + 0.13793103f;
                float cbrt3 = 0.008856452f < f7 ? (float) Math.cbrt(f7) : (7.787037f * f7) + 0.13793103f;
                float f8 = (116.0f * cbrt2) - 16.0f;
                float f9 = 500.0f * (cbrt - cbrt2);
                float f10 = 200.0f * (cbrt2 - cbrt3);
                // The results are clamped to the same ranges that getMinValue and getMaxValue
                // report, before packing.
                if (f8 < 0.0f) {
                    f8 = 0.0f;
                }
                if (f8 > 100.0f) {
                    f8 = 100.0f;
                }
                if (f9 < -128.0f) {
                    f9 = -128.0f;
                }
                if (f9 > 128.0f) {
                    f9 = 128.0f;
                }
                if (f10 < -128.0f) {
                    f10 = -128.0f;
                }
                if (f10 > 128.0f) {
                    f10 = 128.0f;
                }
                return ColorFactory.packColorClamped(f8, f9, f10, f4, colorSpace2);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                if (f3 < -2.0f) {
                    f3 = -2.0f;
                }
                if (f3 > 2.0f) {
                    f3 = 2.0f;
                }
                return ColorFactory.packColorClamped(f, f2, f3, f4, colorSpace2);
        }
    }

    @Override // io.sumi.griddiary.ColorSpace2
    public final float getMinValue(int i) {
        switch (variant) {
            case 0:
                return i == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override // io.sumi.griddiary.ColorSpace2
    public final float getMaxValue(int i) {
        switch (variant) {
            case 0:
                return i == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override // io.sumi.griddiary.ColorSpace2
    public final long toPacked(float f, float f2, float f3) {
        float[] whitePoint;
        switch (variant) {
            case 0:
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 100.0f) {
                    f = 100.0f;
                }
                if (f2 < -128.0f) {
                    f2 = -128.0f;
                }
                if (f2 > 128.0f) {
                    f2 = 128.0f;
                }
                float f5 = (f + 16.0f) / 116.0f;
                float f6 = (0.002f * f2) + f5;
                float f8 = 0.20689656f < f6 ? f6 * f6 * f6 : 0.12841855f * (f6 - 0.13793103f);
                float f9 = 0.20689656f < f5 ? f5 * f5 * f5 : 0.12841855f * (f5 - 0.13793103f);
                whitePoint = SetUtils.whitePoint;
                float f11 = f8 * whitePoint[0];
                float f12 = f9 * whitePoint[1];
                long floatToRawIntBits = Float.floatToRawIntBits(f11);
                // X goes in the high 32 bits and Y in the low 32. The mask stops Y's sign bit from
                // extending over X.
                return (Float.floatToRawIntBits(f12) & 0xffffffffL) | (floatToRawIntBits << 32);
            default:
                if (f < -2.0f) {
                    f = -2.0f;
                }
                if (f > 2.0f) {
                    f = 2.0f;
                }
                if (f2 < -2.0f) {
                    f2 = -2.0f;
                }
                if (f2 > 2.0f) {
                    f2 = 2.0f;
                }
                // In the other variants, the clamped f and f2 are packed the same way, f high and
                // f2 low. f3 is not read.
                return ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 0xffffffffL);
        }
    }
}

/*
 * Converts packed color values between color spaces by way of XYZ. A color is split into its
 * channels, turned into x, y and z by the transform space, and optionally scaled per axis by
 * gains. It is then packed by the target space with the original alpha. The three-argument
 * constructor adapts Rgb spaces first and derives gains from a white point only for intent 3.
 */
package io.sumi.griddiary;

public class ColorTransform {
    public final ColorSpace2 source;
    public final ColorSpace2 transform;
    public final ColorSpace2 target;
    public final float[] gains;

    public ColorTransform(ColorSpace2 source, ColorSpace2 transform, ColorSpace2 target, float[] gains) {
        this.source = source;
        this.transform = transform;
        this.target = target;
        this.gains = gains;
    }

    public long convertColor(long j) {
        float red = LongValue.red(j);
        float green = LongValue.green(j);
        float blue = LongValue.blue(j);
        float alpha = LongValue.alpha(j);
        ColorSpace2 transform = this.transform;
        long packedXy = transform.toXy(red, green, blue);
        // The high 32 bits of the packed value hold the first float and the low 32 bits the
        // second; each half is reread from its bit pattern.
        float intBitsToFloat = Float.intBitsToFloat((int) (packedXy >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packedXy & 0xffffffffL));
        float z = transform.toZ(red, green, blue);
        float[] gains = this.gains;
        // Null gains leave the XYZ values unscaled, which is the case for every intent other than
        // 3.
        if (gains != null) {
            intBitsToFloat *= gains[0];
            intBitsToFloat2 *= gains[1];
            z *= gains[2];
        }
        return target.xyzaToColor(intBitsToFloat, intBitsToFloat2, z, alpha, source);
    }

    public ColorTransform(ColorSpace2 source, ColorSpace2 target, int intent) {
        this(target, adaptIfRgb(source), adaptIfRgb(target), computeGains(source, target, intent));
    }

    // Rgb color spaces are adapted before they take part in the transform.
    private static ColorSpace2 adaptIfRgb(ColorSpace2 space) {
        return ColorModelKind.isSame(space.model, ColorModelKind.RGB) ? ColorSpaceUtils.adapt(space) : space;
    }

    // Gains are only used for intent 3 when exactly one of the two spaces is Rgb.
    private static float[] computeGains(ColorSpace2 source, ColorSpace2 target, int intent) {
        long rgb = ColorModelKind.RGB;
        float[] gains = null;
        if (intent == 3) {
            boolean sourceRgb = ColorModelKind.isSame(source.model, rgb);
            boolean targetRgb = ColorModelKind.isSame(target.model, rgb);
            // True only when one space is Rgb and the other is not; two Rgb spaces or two non-Rgb
            // spaces get no gains.
            if ((!sourceRgb || !targetRgb) && (sourceRgb || targetRgb)) {
                RgbSpace rgbSpace = (RgbSpace) (!sourceRgb ? target : source);
                float[] reference = Illuminants.REFERENCE_XYZ;
                WhitePointValue whitePoint = rgbSpace.whitePoint;
                float[] sourceXyz;
                if (sourceRgb) {
                    sourceXyz = whitePoint.toXyz();
                } else {
                    sourceXyz = reference;
                }
                if (targetRgb) {
                    reference = whitePoint.toXyz();
                }
                // Each gain is a per-axis ratio. With an Rgb source it is the white point XYZ
                // divided by the reference XYZ. With an Rgb target it is the reference divided by
                // the white point, so the two directions give reciprocal gains.
                gains = new float[]{sourceXyz[0] / reference[0], sourceXyz[1] / reference[1], sourceXyz[2] / reference[2]};
            }
        }
        return gains;
    }
}

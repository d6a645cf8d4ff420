/*
 * Converts packed colors from one RGB color space to another through a single precomputed 3x3
 * matrix. The constructor builds that matrix from each space's XYZ matrices. When the white points
 * differ, it first adapts each non-D50 side to the D50 white with the Bradford matrix. convert
 * then decodes each channel with the source EOTF, applies the matrix and re-encodes with the
 * target OETF.
 */
package io.sumi.griddiary;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ColorSpaceTransform extends ColorTransform {
	public final RgbColorSpace target2;
	public final RgbColorSpace source2;
	/**
	 * Linear source RGB to linear target RGB, stored column-major: convert reads element (row,
	 * col) at index col*3+row.
	 */
	public final float[] matrix;

	public ColorSpaceTransform(final RgbColorSpace source, final RgbColorSpace target, final int intent) {
		super(target, source, target, null);
		this.source2 = source;
		this.target2 = target;

		final Chromaticity srcWhite = source2.whitePoint;
		final Chromaticity dstWhite = target2.whitePoint;

		float[] srcXyzD50 = source2.toXyz;
		float[] dstFromXyzD50 = target2.fromXyz;

		// Equal white points need no adaptation, so the matrix is simply the target's from-XYZ
		// times the source's to-XYZ.
		if (DrawableDecoderUtil.pointsEqual(srcWhite, dstWhite)) {
			matrix = DrawableDecoderUtil.multiplyMatrices(dstFromXyzD50, srcXyzD50);
			return;
		}

		final float[] srcWp = srcWhite.toArray();
		final float[] dstWp = dstWhite.toArray();
		final Chromaticity d50White = SetUtils.D50;
		final boolean isSrcD50 = DrawableDecoderUtil.pointsEqual(srcWhite, d50White);
		final float[] d50Primaries = SetUtils.D50_XYZ;
		final float[] transformMatrix = (float[]) Signal.BRADFORD_MATRIX.value;

		// A source whose white is not D50 gets its to-XYZ matrix premultiplied by an adaptation
		// from its white to D50.
		if (!isSrcD50) {
			float[] d50ColorSpace = Arrays.copyOf(d50Primaries, 3);
			Intrinsics.checkNotNullExpressionValue(d50ColorSpace, "copyOf(this, size)");
			srcXyzD50 = DrawableDecoderUtil.multiplyMatrices(
					DrawableDecoderUtil.matrixFromPrimaries(transformMatrix, srcWp, d50ColorSpace), srcXyzD50);
		}

		// For a non-D50 target, its to-XYZ is adapted to D50 and then inverted to give the
		// from-XYZ side.
		if (!DrawableDecoderUtil.pointsEqual(dstWhite, d50White)) {
			float[] d50ColorSpace = Arrays.copyOf(d50Primaries, 3);
			Intrinsics.checkNotNullExpressionValue(d50ColorSpace, "copyOf(this, size)");
			dstFromXyzD50 = DrawableDecoderUtil.invert3x3(
					DrawableDecoderUtil.multiplyMatrices(DrawableDecoderUtil.matrixFromPrimaries(transformMatrix, dstWp, d50ColorSpace),
							target2.toXyz));
		}

		// intent 3 additionally scales by the ratio of the two white points
		matrix = DrawableDecoderUtil.multiplyMatrices(dstFromXyzD50, intent == 3
				? DrawableDecoderUtil.scaleMatrix(new float[]{srcWp[0] / dstWp[0], srcWp[1] / dstWp[1], srcWp[2] / dstWp[2]},
				srcXyzD50) : srcXyzD50);
	}

	@Override
	public final long convert(final long v) {
		final float r = LongValue.red(v);
		final float g = LongValue.green(v);
		final float b = LongValue.blue(v);
		final float a = LongValue.alpha(v);
		final TransferCurve eotf = source2.eotf;

		final float r2 = (float) eotf.apply(r);
		final float g2 = (float) eotf.apply(g);
		final float b2 = (float) eotf.apply(b);

		// Red output takes matrix[0], [3], [6], the first row of the column-major layout; green
		// and blue follow with offsets 1 and 2.
		final float r3 = matrix[0] * r2 + matrix[3] * g2 + matrix[6] * b2;
		final float g3 = matrix[1] * r2 + matrix[4] * g2 + matrix[7] * b2;
		final float b3 = matrix[2] * r2 + matrix[5] * g2 + matrix[8] * b2;

		final TransferCurve oetf = target2.oetf;
		final float r4 = (float) oetf.apply(r3);
		final float g4 = (float) oetf.apply(g3);
		final float b4 = (float) oetf.apply(b3);
		// Alpha is carried through unconverted; only the three color channels pass through the
		// curves and matrix.
		return ColorFactory.packColorClamped(r4, g4, b4, a, target2);
	}
}

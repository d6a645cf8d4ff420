/*
 * Implements DensityConverter with density and font scale both fixed at 1, so dp, sp and px
 * conversions return their input as a float. The mode set in the constructor does not change any
 * result, because every switch returns the same value for each case. Conversions that take or
 * return packed longs are delegated to HashUtil and BundleUtils, which are passed this converter.
 */
package io.sumi.griddiary;

public final class ModeInterpolator implements DensityConverter {

    public final int mode;

    public ModeInterpolator(int i) {
        this.mode = i;
    }

    /**
     * Not an override; the long comes from HashUtil.convertFloat, and the two toNanos methods use
     * it as their final step.
     */
    public final long floatToNanos(float f) {
        switch (this.mode) {
            case 0:
                return HashUtil.convertFloat(this, f);
            default:
                return HashUtil.convertFloat(this, f);
        }
    }

    @Override
    public final float getDensity() {
        switch (this.mode) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.mode) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float toDp(int i) {
        switch (this.mode) {
            case 0:
                // Divides by a density of 1, so 16 px gives 16.0.
                return ((float) i) / 1.0f;
            default:
                return ((float) i) / 1.0f;
        }
    }

    @Override
    public final float toPx(float f) {
        switch (this.mode) {
            case 0:
                // Multiplies by a density of 1, so 24.0 stays 24.0.
                return 1.0f * f;
            default:
                return 1.0f * f;
        }
    }

    @Override
    public final int roundToPx(long j) {
        switch (this.mode) {
            case 0:
                // Converts the long through toPxFromLong, then rounds to the nearest int;
                // Math.round rounds halves up, e.g. 2.5 gives 3.
                return Math.round(toPxFromLong(j));
            default:
                return Math.round(toPxFromLong(j));
        }
    }

    @Override
    public final int roundToPx(float f) {
        int i = this.mode;
        // The rounding is done by BundleUtils, using this converter.
        return BundleUtils.roundToPx(this, f);
    }

    @Override
    public final long toNanosFromInt(int i) {
        switch (this.mode) {
            case 0:
                // Converts the int to dp (an unchanged value here), then packs it; e.g. 8 becomes
                // 8.0 before floatToNanos.
                return floatToNanos(toDp(i));
            default:
                return floatToNanos(toDp(i));
        }
    }

    @Override
    public final long toPxSize(long j) {
        int i = this.mode;
        return BundleUtils.toPxSize(j, this);
    }

    @Override
    public final long toNanosFromFloat(float f) {
        switch (this.mode) {
            case 0:
                // toSp divides by a font scale of 1, so f reaches floatToNanos unchanged.
                return floatToNanos(toSp(f));
            default:
                return floatToNanos(toSp(f));
        }
    }

    @Override
    public final float toFloat(long j) {
        int i = this.mode;
        return HashUtil.convertLong(j, this);
    }

    @Override
    public final float toSp(float f) {
        switch (this.mode) {
            case 0:
                // The font scale is 1, so the result always equals f.
                return f / 1.0f;
            default:
                return f / 1.0f;
        }
    }

    @Override
    public final long convertOffset(long j) {
        int i = this.mode;
        return BundleUtils.convertOffset(j, this);
    }

    @Override
    public final float toPxFromLong(long j) {
        int i = this.mode;
        return BundleUtils.toPx(j, this);
    }
}

/*
 * Implements SourceText on top of a DensityScaler, which supplies scale and density. The plain
 * float conversions divide or multiply by density directly. The long-valued and rounding ones
 * delegate to HashUtil and LocaleSets helpers, passing this converter so they can read the same
 * scale and density.
 */
package io.sumi.griddiary;

public final class UnitConverter implements SourceText {
    public final DensityScaler scaler;

    public UnitConverter(DensityScaler scaler) {
        this.scaler = scaler;
    }

    public final long toLongUnits(float f) {
        return HashUtil.convertFloatToLong(this, f);
    }

    @Override
    public final float getScale() {
        return this.scaler.getScale();
    }

    @Override
    public final float getDensity() {
        return this.scaler.getDensity();
    }

    @Override
    public final float toFloatPixels(int i) {
        // Divides by density: 300 at density 3.0 gives 100.0. A density of 0 gives Infinity, or
        // NaN for 0, rather than throwing.
        return i / getDensity();
    }

    @Override
    public final float toPixels(float f) {
        // Multiplies by density: 100 at density 2.0 gives 200.0.
        return getDensity() * f;
    }

    @Override
    public final int toRoundedPixels(long j) {
        // Math.round rounds half up, so a toSp result of 12.5 gives 13.
        return Math.round(toSp(j));
    }

    @Override
    public final int toIntUnits(float f) {
        return LocaleSets.roundFloatToInt(this, f);
    }

    @Override
    public final long toLongPixels(int i) {
        // Chains toFloatPixels and then toLongUnits, so the density division happens before the
        // long conversion.
        return toLongUnits(toFloatPixels(i));
    }

    @Override
    public final long toDp(long j) {
        return LocaleSets.scaleLongDp(j, this);
    }

    @Override
    public final long toLongDp(float f) {
        return toLongUnits(toFloatScale(f));
    }

    @Override
    public final float toFloatDp(long j) {
        return HashUtil.convertLongToFloat(j, this);
    }

    @Override
    public final float toFloatScale(float f) {
        // Same division as toFloatPixels, but on a float input.
        return f / getDensity();
    }

    @Override
    public final long toLongSp(long j) {
        return LocaleSets.scaleLongSp(j, this);
    }

    @Override
    public final float toSp(long j) {
        return LocaleSets.scaleLongToFloat(j, this);
    }
}

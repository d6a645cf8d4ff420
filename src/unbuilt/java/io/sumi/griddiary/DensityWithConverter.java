/*
 * Converts values between units for a given density and font scale, with a FloatMapper2 mapping sp
 * values in both directions. packFloat maps a value and packs it into a long with the Sp unit
 * type, and toSp checks that type before unpacking and inverse-mapping. Several conversions hand
 * off to LocaleSets, passing this object in. Equality and hashing use density, fontScale and
 * converter, so instances with equal parts work as the same map key.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements SourceText {
    public final float density;
    public final float fontScale;
    public final FloatMapper2 converter;

    public DensityWithConverter(float density2, float fontScale2, FloatMapper2 converter2) {
        this.density = density2;
        this.fontScale = fontScale2;
        this.converter = converter2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter that = (DensityWithConverter) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.density, that.density) != 0) {
            return false;
        }
        if (Float.compare(this.fontScale, that.fontScale) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.converter, that.converter)) {
            return false;
        }
        return true;
    }

    // 4294967296L is the unit type bits of an Sp value.
    public final long packFloat(float value) {
        return SpanUtils.combine(4294967296L, this.converter.map(value));
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // The density bits times 31 are combined with fontScale, and the converter's hash is added
        // last.
        int hash = HashUtil.combineHash(Float.floatToIntBits(this.density) * 31, this.fontScale, 31);
        return this.converter.hashCode() + hash;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float toDp(int i) {
        // Divides by density, e.g. 10 at density 2.0 gives 5.0.
        return i / getDensity();
    }

    @Override
    public final float toPx(float f) {
        return getDensity() * f;
    }

    @Override
    public final int roundToPx(long j) {
        // Math.round rounds halves upward, e.g. 2.5 becomes 3 and -2.5 becomes -2.
        return Math.round(toFloatPx(j));
    }

    @Override
    public final int roundToPx(float f) {
        return LocaleSets.roundPx(this, f);
    }

    @Override
    public final long intDpToPx(int i) {
        // The int is divided by density before mapping and packing, e.g. density 2 turns 10 into
        // 5.
        return packFloat(toDp(i));
    }

    @Override
    public final long toPacked(long j) {
        return LocaleSets.toPacked(j, this);
    }

    @Override
    public final long packDpFloat(float f) {
        return packFloat(toDp(f));
    }

    @Override
    public final float toSp(long j) {
        // Any packed value whose unit type is not Sp throws IllegalStateException.
        if (!TextUnitTypes.isSameType(TextUnitPacking.getType(j), 4294967296L)) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return this.converter.mapInverse(TextUnitPacking.getValue(j));
    }

    @Override
    public final float toDp(float f) {
        return f / getDensity();
    }

    @Override
    public final long toPxPacked(long j) {
        return LocaleSets.toPx(j, this);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ')';
    }

    @Override
    public final float toFloatPx(long j) {
        return LocaleSets.toFloat(j, this);
    }
}

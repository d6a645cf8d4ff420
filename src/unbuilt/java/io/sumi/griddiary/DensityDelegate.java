/*
 * Measure scope that pairs a fixed layout direction with an existing density scope. Every density
 * and unit conversion forwards unchanged to the wrapped scope, and getLayoutDirection returns the
 * stored direction. layout builds a LayoutResultImpl only after clamping and range-checking the
 * requested size, so it is the one method here with logic of its own.
 */
package io.sumi.griddiary;

import java.util.Map;

public final class DensityDelegate implements MeasureScope, DensityScope {
    public final LayoutDirection layoutDirection;
    /**
     * Holds the density constructor argument, and each conversion method below delegates to it.
     */
    public final DensityScope logActionListener;

    public DensityDelegate(DensityScope density, LayoutDirection layoutDirection2) {
        this.layoutDirection = layoutDirection2;
        this.logActionListener = density;
    }

    @Override
    public final float convertFloat(float f) {
        return this.logActionListener.convertFloat(f);
    }

    @Override
    public final int floatToInt(float f) {
        return this.logActionListener.floatToInt(f);
    }

    @Override
    public final long floatToLong(float f) {
        return this.logActionListener.floatToLong(f);
    }

    @Override
    public final float getDensity() {
        return this.logActionListener.getDensity();
    }

    @Override // io.sumi.griddiary.MeasureScope
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float getScale() {
        return this.logActionListener.getScale();
    }

    @Override
    public final float intToFloat(int i) {
        return this.logActionListener.intToFloat(i);
    }

    @Override
    public final long intToLong(int i) {
        return this.logActionListener.intToLong(i);
    }

    @Override
    public final boolean isUnknown() {
        return this.logActionListener.isUnknown();
    }

    @Override
    public final float longToDp(long j) {
        return this.logActionListener.longToDp(j);
    }

    @Override
    public final long longToLong(long j) {
        return this.logActionListener.longToLong(j);
    }

    @Override
    public final float scaleFloat(float f) {
        return this.logActionListener.scaleFloat(f);
    }

    @Override
    public final long scaleLong(long j) {
        return this.logActionListener.scaleLong(j);
    }

    /**
     * A negative width or height is clamped to 0 before the range check, so layout(-5, 10, ...)
     * builds a 0 x 10 result instead of failing.
     */
    @Override // io.sumi.griddiary.MeasureScope
    public final LayoutResult layout(int i, int i2, Map map, ResultCallback resultCallback) {
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // Masking with -16777216 (0xFF000000) checks that no bit above the low 24 is set, so each
        // side must be 0 to 16777215. For example, 16777215 passes but 16777216 fails because bit
        // 24 is set.
        if ((i & -16777216) == 0 && (i2 & -16777216) == 0) {
            return new LayoutResultImpl(i, i2, map);
        }
        // Out-of-range sizes are reported through FloatMath.fail with the 16777215 bound in the
        // message. If fail returns, throw null raises a NullPointerException, so this path never
        // yields a result.
        FloatMath.fail("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and " + ((1 << 24) - 1) + '.');
        throw null;
    }

    @Override
    public final int longToInt(long j) {
        return this.logActionListener.longToInt(j);
    }

    @Override
    public final float longToFloat(long j) {
        return this.logActionListener.longToFloat(j);
    }
}

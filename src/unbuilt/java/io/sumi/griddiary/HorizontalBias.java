/*
 * Horizontal alignment driven by one bias value; equality uses Float.compare and the hash uses the
 * float's bits, so the two agree.
 */
package io.sumi.griddiary;

public final class HorizontalBias implements HorizontalAlignment {
    public final float bias;

    @Override
    public final int align(int i, int i2, LayoutDirection layoutDirection) {
        // Half of i2 - i goes to roundBiased along with the bias; for example, i=100 and i2=300
        // pass 100.0. The layout direction is ignored.
        return SharedHelpers.roundBiased(1, this.bias, ((float) (i2 - i)) / 2.0f);
    }

    public HorizontalBias(float f) {
        this.bias = f;
    }

    public final String toString() {
        return StringBuilderHelpers.appendFloatThenChar(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((HorizontalBias) obj).bias) == 0;
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.bias);
    }
}

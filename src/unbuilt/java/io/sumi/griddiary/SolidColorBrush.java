/*
 * Brush that paints a single packed color value, with value-based equality and a readable string
 * form.
 */
package io.sumi.griddiary;

public final class SolidColorBrush extends Brush {
    public final long value;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SolidColorBrush)) {
            return false;
        }
        return LongValue.equalsValue(this.value, ((SolidColorBrush) o).value);
    }

    public final int hashCode() {
        int seed = LongValue.HASH_SEED;
        return LongHasher.hash(this.value);
    }

    public final void applyTo(float alpha, long size, Paint paint) {
        // Paint alpha is reset to opaque because the brush alpha is folded into the color itself.
        paint.setAlpha(1.0f);
        long color = this.value;
        // Example: alpha 0.5 on a color whose alpha is 0.8 gives a color alpha of 0.4. An alpha of
        // exactly 1 leaves the color unchanged.
        if (alpha != 1.0f) {
            color = LongValue.withAlpha(color, LongValue.alphaOf(color) * alpha);
        }
        paint.setColor(color);
        // Clears any shader left by another brush, so the flat color shows.
        if (paint.shader != null) {
            paint.setShader(null);
        }
    }

    public final String toString() {
        return "SolidColor(value=" + LongValue.describe(this.value) + ")";
    }

    public SolidColorBrush(long value) {
        this.value = value;
    }
}

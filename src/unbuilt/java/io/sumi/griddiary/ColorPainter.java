/*
 * Painter that fills its drawing area with one solid colour. draw hands the colour, the current
 * alpha and the optional painter object to LocaleSets.paint. setAlpha and setPainter update those
 * mutable fields and return true to report that the value was accepted. equals and hashCode look
 * only at the colour, so two instances with different alpha or painter still compare equal and
 * hash alike.
 */
package io.sumi.griddiary;

public final class ColorPainter extends BasePainter {
    public final long color;
    public Logger2 painter;
    public float alpha = 1.0f;

    public ColorPainter(long j) {
        this.color = j;
    }

    @Override
    public final void draw(DrawingScope drawingScope) {
        LocaleSets.paint(drawingScope, this.color, 0, 0, this.alpha, this.painter, 86);
    }

    @Override
    public final boolean setPainter(Logger2 logger2) {
        this.painter = logger2;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPainter)) {
            return false;
        }
        // The colours are compared through LongValue.isEqual rather than ==, and alpha and painter
        // are ignored here, matching hashCode.
        if (!LongValue.isEqual(this.color, ((ColorPainter) obj).color)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override
    public final int hashCode() {
        return LongHashing.hash(this.color);
    }

    @Override
    public final long getIntrinsicSize() {
        // two NaN floats packed into one long: no intrinsic size
        return 9205357640488583168L;
    }

    @Override
    public final String toString() {
        return "ColorPainter(color=" + LongValue.format(this.color) + ")";
    }
}

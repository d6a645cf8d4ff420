/*
 * Drawable base that paints with one anti-aliased Paint. Its color is the base color with the
 * alpha scaled by the drawable's opacity, and subclasses draw their shape in drawWithPaint.
 * Changing the base color or the alpha recomputes color.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class AlphaPaintDrawable extends BaseDrawable {

    public int color;
    public int baseColor;
    public final Paint paint;

    public AlphaPaintDrawable() {
        // Runs before the paint exists; this works only because updateColor never touches the
        // paint. The default base color -1 is opaque white.
        setBaseColor(-1);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.color);
    }

    public final void updateColor() {
        // Adding opacity >> 7 maps 255 to 256, so full opacity keeps the alpha exactly: 255*256>>8
        // = 255, while opacity 128 gives 255*129>>8 = 128.
        int iUnsignedInt = this.opacity;
        int i = this.baseColor;
        // scale the base color's alpha by the drawable's opacity, keep its RGB
        this.color = ((((i >>> 24) * (iUnsignedInt + (iUnsignedInt >> 7))) >> 8) << 24) | ((i << 8) >>> 8);
    }

    @Override
    public final void setBaseColor(int i) {
        this.baseColor = i;
        updateColor();
    }

    public abstract void drawWithPaint(Canvas canvas, Paint paint);

    @Override
    public final void drawContent(Canvas canvas) {
        Paint paint = this.paint;
        // Copying the color at draw time means setAlpha and setBaseColor take effect on the next
        // draw without touching the paint.
        paint.setColor(this.color);
        drawWithPaint(canvas, paint);
    }

    @Override
    public final int getBaseColor() {
        return this.baseColor;
    }

    @Override
    public final void setAlpha(int i) {
        this.opacity = i;
        updateColor();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}

/*
 * Replaces a text range with a solid block of one color. getSize reserves the block width plus
 * 10dp of horizontal space, and draw fills only the first width pixels from the start x, from the
 * line's top to its bottom, borrowing the caller's paint for the moment.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class ColorBlockSpan extends ReplacementSpan {
    public final int color;
    public final int width;

    public ColorBlockSpan(final int width, final int color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence charSequence, final int n, final int n2, final float n3, final int top, final int y, final int n4, final Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "");
        // The paint is shared with the rest of the text layout, so its style and color are saved
        // here and put back after drawing; otherwise the text that follows would be drawn filled
        // in the block color.
        final Paint.Style style = paint.getStyle();
        final int color = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.color);
        canvas.drawRect(n3, (float)top, n3 + this.width, (float)n4, paint);
        paint.setStyle(style);
        paint.setColor(color);
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        // Example: width 20 on a screen where dpToPx(10) gives 30 reserves 50 pixels, which leaves
        // a 30-pixel gap after the 20-pixel block.
        return this.width + Toasts.dpToPx(10);
    }
}

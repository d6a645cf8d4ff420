/*
 * A text span that takes no width and draws a one-pixel-tall line the full canvas width across the
 * middle of its line, in its own color when one is given.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import java.util.Locale;

public final class HorizontalRuleSpan extends ReplacementSpan {
    public final int ruleColor;
    public boolean useColor;

    public HorizontalRuleSpan(int ruleColor) {
        this.ruleColor = ruleColor;
        useColor = false;
        // A color of 0 leaves the paint's current color in use.
        if (ruleColor != 0) {
            useColor = true;
        }
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        // Zero width means the layout reserves no horizontal space for the span.
        return 0;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        boolean applyColor = useColor;
        if (applyColor) {
            paint.setColor(ruleColor);
        }
        // Example: top 10, bottom 30 gives midY 20, so the rule covers 20 to 21.
        int midY = (top + bottom) / 2;
        Locale locale = Locale.getDefault();
        // Direction comes from the default locale, not the view; 1 is the right-to-left value.
        boolean isRTL = TextUtils.getLayoutDirectionFromLocale(locale) == 1;
        RectF rect = new RectF(x, midY, canvas.getWidth() + x, midY + 1);
        if (isRTL) {
            // Shifts left by the full width: x 50 on a 400-wide canvas covers 50 to 450
            // left-to-right, -350 to 50 right-to-left.
            rect = new RectF(rect.left - canvas.getWidth(), rect.top, rect.right - canvas.getWidth(), rect.bottom);
        }
        canvas.drawRect(rect, paint);
        if (applyColor) {
            paint.setColor(color);
        }
    }
}

/*
 * Leading-margin span that reserves a fixed indent and paints a text marker in its own colour in
 * that margin. getLeadingMargin returns the same indent for first and wrapped lines.
 * drawLeadingMargin paints only on the line where the span starts, then puts the shared paint back
 * as it found it.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class TextBulletSpan implements LeadingMarginSpan {
    public final int color;
    public final int indent;
    public final String text;

    /**
     * text is the marker string drawn in the margin, indent is the margin width in pixels, and
     * color is the marker's paint colour.
     */
    public TextBulletSpan(String text, int indent, int color) {
        this.text = text;
        this.indent = indent;
        this.color = color;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        return this.indent;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, boolean first, Layout layout) {
        float drawX;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // The marker is drawn only on the line that begins at the span's start, so continuation
        // lines get the indent but no marker; the text must be Spanned or the cast throws.
        if (((Spanned) charSequence).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            // Colour and style are saved because the paint is shared with the normal text drawing
            // and must be restored after the marker.
            int previousColor = paint.getColor();
            paint.setColor(this.color);
            paint.setStyle(Paint.Style.FILL);
            float measureText = paint.measureText(this.text);
            if (layout != null) {
                layout.getLineForOffset(start);
            }
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // The side is taken from the default locale, not from the dir argument; in a
            // right-to-left locale the text ends at x, so with x = 400 and a width of 20 it starts
            // at 380.
            if (TextUtils.getLayoutDirectionFromLocale(locale) == 1) {
                drawX = x - measureText;
            } else {
                drawX = x;
            }
            // The baseline sits at the line bottom minus the paint's descent, moved down by
            // Toasts.toPx(1).
            canvas.drawText(this.text, drawX, ((float) bottom) - paint.descent() + Toasts.toPx(1), paint);
            paint.setColor(previousColor);
            paint.setStyle(style);
        }
    }
}

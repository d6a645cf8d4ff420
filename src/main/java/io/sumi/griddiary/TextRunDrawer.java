/*
 * Stateless singleton that forwards text-run drawing to Canvas.drawTextRun, with one overload for
 * char arrays and one for CharSequence text.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TextRunDrawer {
    public static final TextRunDrawer INSTANCE = new TextRunDrawer();

    /**
     * index and count select the characters drawn, while contextIndex and contextCount bound the
     * surrounding text the platform uses for shaping.
     */
    public final void drawTextRunChars(Canvas canvas, char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }

    public final void drawTextRunSequence(Canvas canvas, CharSequence text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
        canvas.drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }
}

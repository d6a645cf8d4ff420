/*
 * Forces a text line to a fixed pixel height by rewriting the font metrics that Android passes to
 * chooseHeight. It keeps the original ratio of ascent to descent.
 */
package io.sumi.griddiary;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float height;

    public FixedLineHeightSpan(float height) {
        this.height = height;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int originalHeight = fm.descent - fm.ascent;
        // The scale ratio below needs a positive font height, so otherwise the metrics are left as
        // given.
        if (originalHeight <= 0) {
            return;
        }
        int ceil = (int) ((float) Math.ceil(this.height));
        // Scale the descent proportionally so that the line spans the requested height.
        int i = (int) Math.ceil((double) fm.descent * (ceil * 1.0f / originalHeight));
        // Example: ascent -20, descent 5 and height 30 give descent ceil(5*30/25)=6 and ascent
        // 6-30=-24, which is a 30-pixel line.
        fm.descent = i;
        fm.ascent = i - ceil;
    }
}

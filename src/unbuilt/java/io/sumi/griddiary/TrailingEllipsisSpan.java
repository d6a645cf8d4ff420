/*
 * Reserves no margin but, when the last line of a layout is ellipsized, translates the given
 * canvas right by the measured leading width plus the ellipsis width. Because getLeadingMargin is
 * 0, line breaking is unaffected and only drawing is shifted.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class TrailingEllipsisSpan implements LeadingMarginSpan {
    public void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Without a layout or a paint nothing can be measured, so the span does nothing.
        if (!(layout == null || paint == null)) {
            int lineForOffset = layout.getLineForOffset(i6);
            // i6 is the start offset of the line being drawn, so only the final line of the layout
            // qualifies.
            if (lineForOffset == layout.getLineCount() - 1) {
                EllipsisStyle ellipsisStyle = EllipsisStyles.$stable;
                if (layout.getEllipsisCount(lineForOffset) > 0) {
                    float leadingWidth = Logger3.getLeadingWidth(layout, lineForOffset, paint);
                    float ellipsisWidth = leadingWidth + Logger3.getEllipsisWidth(layout, lineForOffset, paint);
                    // A total width of zero leaves the canvas untouched.
                    if (ellipsisWidth != 0.0f) {
                        Intrinsics.checkNotNull(canvas);
                        canvas.translate(ellipsisWidth, 0.0f);
                    }
                }
            }
        }
    }

    public int getLeadingMargin(boolean z) {
        return 0;
    }
}

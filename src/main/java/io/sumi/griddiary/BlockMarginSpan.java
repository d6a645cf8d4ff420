/*
 * Gives each paragraph it covers a fixed leading margin and paints a solid colored stripe at the
 * start of that margin. The text layout reads getLeadingMargin to indent the lines and calls
 * drawLeadingMargin for each line, so one span can draw a continuous bar down a block.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;
import kotlin.jvm.internal.Intrinsics;

public final class BlockMarginSpan implements LeadingMarginSpan {

	public int stripeWidth;
	public int stripeColor;
	public int margin;

	@Override
	public int getLeadingMargin(boolean first) {
		// The same width is returned for the first line and for the lines that follow, so the
		// whole block is indented evenly.
		return margin;
	}

	@Override
	public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
		Intrinsics.checkNotNullParameter(c, "c");
		Intrinsics.checkNotNullParameter(p, "p");
		// The style and color of the shared Paint are saved here and put back at the end, so the
		// text drawn after the stripe keeps its own fill and color.
		Paint.Style style = p.getStyle();
		int color = p.getColor();
		p.setStyle(Paint.Style.FILL);
		p.setColor(stripeColor);
		// dir gives the side the stripe grows toward: with x=0, dir=1 and stripeWidth=4 the
		// rectangle runs from 0 to 4, and with x=300 and dir=-1 its other edge is at 296.
		c.drawRect(x, top, (float) dir * stripeWidth + x, bottom, p);
		p.setStyle(style);
		p.setColor(color);
	}
}

/*
 * Finds the text range a rectangle covers in a layout, with a finder from FinderFactory when i is
 * 1 and a grapheme cluster finder otherwise.
 */
package io.sumi.griddiary;

import android.graphics.RectF;
import android.text.SegmentFinder;

public final class SegmentRangeProvider {
    public static final SegmentRangeProvider INSTANCE = new SegmentRangeProvider();

    public final int[] getTextRangesForRect(TextLayoutHolder holder, RectF rectF, int i, Function2 function2) {
        SegmentFinder finder;
        if (i == 1) {
            finder = FinderFactory.INSTANCE.create(new Token(28, holder.layout.getText(), holder.getOffset()));
        } else {
            GraphemeFinderCompat.prepare();
            finder = (SegmentFinder) GraphemeFinderCompat.newGraphemeClusterFinder(holder.layout.getText(), holder.paint);
        }
        // function2 decides inclusion; getRangeForRect returns the offset range, or null when no
        // segment matches.
        return holder.layout.getRangeForRect(rectF, finder, new InclusionStrategyAdapter(function2));
    }
}

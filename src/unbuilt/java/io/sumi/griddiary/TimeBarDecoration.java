/*
 * Draws a grid decoration that shades a horizontal band for each closed time range in its range
 * list. Each timestamp becomes a year offset from the adapter's start year, and that offset serves
 * as the adapter position of the year's cell. The band runs across every grid row between the two
 * cells. It starts at the centre of the first cell and ends at the centre of the last, when those
 * cells are laid out. The two calendar fields are reused for every range.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

public final class TimeBarDecoration extends GridItemDecoration {
    public final Calendar endCalendar;
    public final Calendar startCalendar;
    public final TimeBarStyles styles;

    public TimeBarDecoration(TimeBarStyles styles) {
        this.styles = styles;
        this.startCalendar = CalendarUtils.getInstance(null);
        this.endCalendar = CalendarUtils.getInstance(null);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        // Draws only when the adapter and the layout manager have these exact types; otherwise
        // nothing is drawn.
        if ((parent.getAdapter() instanceof TimeRangeAdapter) && (parent.getLayoutManager() instanceof GridLayoutManager)) {
            TimeRangeAdapter adapter = (TimeRangeAdapter) parent.getAdapter();
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            TimeBarStyles styles = this.styles;
            // Throws NullPointerException if the default style is null.
            styles.defaultStyle.getClass();
            for (ValuePair range : new ArrayList<ValuePair>()) {
                Object l = range.first;
                Object l2 = range.second;
                // A range with no end value is skipped; a range with an end value must also have a
                // non-null start, or the unboxing below throws.
                if (l2 != null) {
                    this.startCalendar.setTimeInMillis((Long) l);
                    this.endCalendar.setTimeInMillis((Long) l2);

                    // Calendar.get(1) is the YEAR field, so this offset is the adapter position of
                    // the start year's cell.
                    int yearPosition = this.startCalendar.get(1) - adapter.config.timeRange.range.startYear;
                    int yearPosition2 = this.endCalendar.get(1) - adapter.config.timeRange.range.startYear;

                    View firstView = layoutManager.findViewByPosition(yearPosition);
                    View lastView = layoutManager.findViewByPosition(yearPosition2);
                    int spanCount = layoutManager.mSpanCount;
                    // With 4 spans, start offset 2 and end offset 9, the rows are 0 to 2. Row 0
                    // runs from the centre of cell 2 to the parent's width, row 1 spans the full
                    // width, and row 2 runs from 0 to the centre of cell 9.
                    int firstRow = yearPosition / spanCount;
                    int lastRow = yearPosition2 / spanCount;
                    for (int row = firstRow; row <= lastRow; row++) {
                        // The first cell of each row gives that row's vertical bounds; a row whose
                        // first cell is not laid out is not drawn.
                        View rowView = layoutManager.findViewByPosition(layoutManager.mSpanCount * row);
                        if (rowView != null) {
                            // The band is inset top and bottom by the style's padding rectangle.
                            int top = rowView.getTop() + ((Rect) ((ValueBox) styles.drawing.padding).value).top;
                            int bottom = rowView.getBottom() - ((Rect) ((ValueBox) styles.drawing.padding).value).bottom;
                            int start = 0;
                            int end;
                            // A row that is not the first, or whose first cell is off screen,
                            // starts at the left edge, 0.
                            if (row == firstRow && firstView != null) {
                                start = firstView.getLeft() + (firstView.getWidth() / 2);
                            }

                            // The end falls at the last cell's centre only on the last row and
                            // only when that cell is visible; otherwise the band runs to the
                            // parent's right edge.
                            if (row == lastRow && lastView != null) {
                                end = lastView.getLeft() + (lastView.getWidth() / 2);
                            } else {
                                end = parent.getWidth();
                            }

                            c.drawRect(start, top, end, bottom, (Paint) styles.drawing.paint);
                        }
                    }
                }
            }

        }
    }
}

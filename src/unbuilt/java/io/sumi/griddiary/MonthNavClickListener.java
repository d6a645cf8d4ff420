/*
 * Handles taps on the month navigation buttons of a MoveDayFragment. Each listener is fixed to one
 * action code, and on click it builds a target YearMonth and passes it to the fragment's
 * CalendarView. The previous and next cases work from the fragment's slotProvider year and month,
 * so they leave the calendar alone until that field is set. The jump case uses the device's
 * current month. Every branch ends by passing its own button to UiUtils.trackRandomView.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.ImageButton;

import com.kizitonwose.calendarview.CalendarView;

import j$.time.YearMonth;
import kotlin.jvm.internal.Intrinsics;

/* action: 0 = jump to the current month, 1 = previous month, otherwise next month */
public final class MonthNavClickListener implements View.OnClickListener {
    public final MoveDayFragment holder;
    public final ImageButton button;
    public final int action;

    /**
     * Arguments come as button, fragment, action code, and the action stays fixed for the life of
     * the listener.
     */
    public MonthNavClickListener(ImageButton imageButton, MoveDayFragment moveDayFragment, int i) {
        this.action = i;
        this.button = imageButton;
        this.holder = moveDayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNull(view);
                MoveDayFragment moveDayFragment = this.holder;
                CalendarView calendarView = moveDayFragment.getCalendarView();
                YearMonth now = YearMonth.now();
                Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                calendarView.G(now);
                UiUtils.trackRandomView(this.button);
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                MoveDayFragment moveDayFragment2 = this.holder;
                YearMonthState yearMonthState = moveDayFragment2.slotProvider;
                // When slotProvider is null, the calendar call is skipped but the button is still
                // tracked.
                if (yearMonthState != null) {
                    // plusMonths rolls across years, so a January state yields December of the
                    // prior year.
                    YearMonth plusMonths = YearMonth.of(yearMonthState.year, yearMonthState.month).plusMonths(-1);
                    CalendarView calendarView2 = moveDayFragment2.getCalendarView();
                    Intrinsics.checkNotNull(plusMonths);
                    calendarView2.I(plusMonths);
                }
                UiUtils.trackRandomView(this.button);
                return;
            default:
                Intrinsics.checkNotNull(view);
                MoveDayFragment moveDayFragment3 = this.holder;
                YearMonthState yearMonthState2 = moveDayFragment3.slotProvider;
                if (yearMonthState2 != null) {
                    // Likewise a December state yields January of the following year.
                    YearMonth plusMonths2 = YearMonth.of(yearMonthState2.year, yearMonthState2.month).plusMonths(1);
                    CalendarView calendarView3 = moveDayFragment3.getCalendarView();
                    Intrinsics.checkNotNull(plusMonths2);
                    calendarView3.I(plusMonths2);
                }
                UiUtils.trackRandomView(this.button);
                return;
        }
    }
}

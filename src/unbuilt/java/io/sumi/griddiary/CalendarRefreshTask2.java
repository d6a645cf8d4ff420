/*
 * Runnable that, when run, calls for__2 on what CalendarView.D returns for the held calendar view.
 */
package io.sumi.griddiary;

import com.kizitonwose.calendarview.CalendarView;

public final class CalendarRefreshTask2 implements Runnable {
    public final int mode;
    public final CalendarView calendarView;

    public CalendarRefreshTask2(CalendarView calendarView, int mode) {
        this.mode = mode;
        this.calendarView = calendarView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every mode value, 0 or not, takes the same call.
        switch (this.mode) {
            case 0:
                CalendarView.D(this.calendarView).for__2();
                return;
            default:
                CalendarView.D(this.calendarView).for__2();
                return;
        }
    }
}

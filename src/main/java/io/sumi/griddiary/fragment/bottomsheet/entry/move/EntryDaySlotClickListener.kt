/*
 * Carries out the day-slot calendar's navigation buttons: back to the current month, or one month
 * back or forward from the fragment's currentMonth.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import android.view.View
import com.kizitonwose.calendar.view.CalendarView
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary2.R
import java.time.YearMonth

/**
 * view and fragment are typed Any and cast on click, so they must be a View and an
 * EntryDaySlotBaseFragment, or onClick throws ClassCastException.
 */
class EntryDaySlotClickListener(val action: Int, val view: Any, val fragment: Any) : View.OnClickListener {

    companion object {
        const val ACTION_GO_TODAY = 0
        const val ACTION_SLOT_PREV = 1
        const val ACTION_SLOT_NEXT = 2
    }

    override fun onClick(view: View) {
        when (action) {
            ACTION_GO_TODAY -> {
                (fragment as EntryDaySlotBaseFragment).requireView().findViewById<CalendarView>(R.id.calendarView).scrollToMonth(YearMonth.now())
                // this.view is the constructor's button, not the tapped view parameter that
                // shadows it.
                ViewUtils.animateClick(this.view as View)
            }
            ACTION_SLOT_PREV -> {
                (fragment as EntryDaySlotBaseFragment).currentMonth?.let {
                    // YearMonth handles the year rollover: month 1 minus one gives month 12 of the
                    // previous year. If currentMonth is still null nothing scrolls, though the
                    // button still animates.
                    val yearMonth = YearMonth.of(it.yearMonth.year, it.yearMonth.monthValue).plusMonths(-1)
                    fragment.requireView().findViewById<CalendarView>(R.id.calendarView).scrollToMonth(yearMonth)
                }
                ViewUtils.animateClick(this.view as View)
            }
            ACTION_SLOT_NEXT -> {
                (fragment as EntryDaySlotBaseFragment).currentMonth?.let {
                    val yearMonth = YearMonth.of(it.yearMonth.year, it.yearMonth.monthValue).plusMonths(1)
                    fragment.requireView().findViewById<CalendarView>(R.id.calendarView).scrollToMonth(yearMonth)
                }
                ViewUtils.animateClick(this.view as View)
            }
            else -> throw NullPointerException()
        }
    }
}

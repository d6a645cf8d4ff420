/*
 * Binds a month header the way a day cell is bound: the month's full name in the default locale,
 * its number in the bar, a reset of the bar, then an async query on the month's slot whose answer
 * DayCountListener applies to the bar.
 */
package io.sumi.griddiary

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.main.DayCountListener
import io.sumi.griddiary.fragment.main.MainCalendarFragment
import java.time.format.TextStyle
import java.util.Locale

/** Fills a month's header: its name, and its number marked when the month has an entry. */
class MainCalendarMonthHeaderBinder(private val fragment: MainCalendarFragment) :
    MonthHeaderFooterBinder<MainCalendarFragment.MonthViewContainer> {

    override fun create(view: View): MainCalendarFragment.MonthViewContainer = fragment.MonthViewContainer(view)

    override fun bind(container: MainCalendarFragment.MonthViewContainer, data: CalendarMonth) {
        val month = data.yearMonth
        container.monthName.text = month.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        container.monthBar.text = month.monthValue.toString()
        fragment.resetDayView(container.monthBar)
        // MonthSlot takes month then year, both from the same YearMonth as the labels, so the
        // query and the number shown agree.
        EntryQueryBuilder(GridDiaryApp.instance.database)
            .buildSlotQuery(Entry.MonthSlot(month.monthValue, month.year), fragment.entryStore)
            .runAsync(DayCountListener(fragment, container.monthBar))
    }
}

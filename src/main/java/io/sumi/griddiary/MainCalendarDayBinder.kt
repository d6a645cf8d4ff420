/*
 * Binds each day cell of the month calendar as it scrolls into view. Cells outside the month get
 * an empty label, a reset and a click listener that does nothing. Cells inside the month get their
 * number, a reset, an async query on that day's slot whose answer goes to DayCountListener with
 * the label, and a tap handler. Cells are recycled, so both branches set text, style and listener
 * every time; otherwise a cell could keep a former day's number or open its slot.
 */
package io.sumi.griddiary

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.MonthDayBinder
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.main.DayCountListener
import io.sumi.griddiary.fragment.main.MainCalendarFragment
import io.sumi.griddiary.fragment.main.NoOpClickListener
import io.sumi.griddiary.fragment.bottomsheet.JournalChoicesFragment

/**
 * Fills the calendar's days: each day of the month shows its number, marked when the entry filter
 * keeps an entry of that day, and opens the journal choices for that day. Days of the next and
 * last month stay blank.
 */
class MainCalendarDayBinder(private val fragment: MainCalendarFragment) : MonthDayBinder<MainCalendarFragment.DayViewContainer> {

    override fun create(view: View): MainCalendarFragment.DayViewContainer = fragment.DayViewContainer(view)

    override fun bind(container: MainCalendarFragment.DayViewContainer, data: CalendarDay) {
        val dayText = container.dayText
        if (data.position != DayPosition.MonthDate) {
            dayText.text = ""
            fragment.resetDayView(dayText)
            container.view.setOnClickListener(NoOpClickListener)
            return
        }
        val date = data.date
        // DaySlot takes day, month and year in that order; this one slot serves both the query and
        // the tap.
        val slot = Entry.DaySlot(date.dayOfMonth, date.monthValue, date.year)
        dayText.text = date.dayOfMonth.toString()
        fragment.resetDayView(dayText)
        EntryQueryBuilder(GridDiaryApp.instance.database)
            .buildSlotQuery(slot, fragment.entryStore)
            .runAsync(DayCountListener(fragment, dayText))
        // A tap opens the journal choices for the day's slot, as the year bar does for its year.
        container.view.setOnClickListener {
            val choices = JournalChoicesFragment.createInstance(slot)
            choices.show(fragment.childFragmentManager, choices.tag)
        }
    }
}

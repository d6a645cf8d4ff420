/*
 * Binds each calendar day cell of the day slot picker. It styles the cell, and for days of the
 * shown month it wires a click that picks that day's slot. It also starts an async query for the
 * day's entries, whose callback gets the cell and its flags. Days outside the month get no text,
 * no click and no query.
 */
package io.sumi.griddiary

import android.view.View
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryDaySlotBaseFragment
import io.sumi.griddiary2.R
import java.time.LocalDate
import java.time.YearMonth

/**
 * Fills the days of a day slot picker's calendar: the day's number, styled as picked, today or a
 * day of another month, a dot when the journal has an entry that day; a day of the month picks its
 * day slot.
 */
class DayBinder(private val fragment: EntryDaySlotBaseFragment) :
    MonthDayBinder<EntryDaySlotBaseFragment.DayViewHolder> {

    /**
     * The holder is an inner class of the fragment, so it is created through the fragment
     * instance.
     */
    override fun create(view: View): EntryDaySlotBaseFragment.DayViewHolder = fragment.DayViewHolder(view)

    override fun bind(container: EntryDaySlotBaseFragment.DayViewHolder, data: CalendarDay) {
        val date = data.date
        val slots = fragment.slotProvider
        // Built from java.time fields; monthValue runs 1 to 12, in the same order DateRangeHelper
        // uses.
        val slot = Entry.DaySlot(date.dayOfMonth, date.monthValue, date.year)
        // The picked slot is compared with ==, that is equals. A null provider means no day shows
        // as picked.
        val isSelected = slots?.slot == slot
        val isToday = date == fragment.today
        val isMonthDate = data.position == DayPosition.MonthDate
        // Days of neighbouring months keep their cell but show no number.
        container.dayText.text = if (isMonthDate) date.dayOfMonth.toString() else ""
        EntryDaySlotBaseFragment.DaySlotStyle(
            isSelected, isToday, !isMonthDate, container.dayText, container.view.findViewById(R.id.slotDot), container.view
        ).apply()
        if (slots != null && isMonthDate) {
            // Calls onSlotSelected with the slot computed for this cell's date.
            container.view.setOnClickListener { slots.onSlotSelected(slot) }
            // A query is started on every bind of a month day; the callback receives the cell's
            // view and its day number.
            EntryQueryBuilder(GridDiaryApp.instance.database)
                .buildSlotQuery(slot, EntryParams(slots.journal, null, null))
                .runAsync(SlotLoadCallback(isSelected, isToday, slots, container.view, date.dayOfMonth, this, 0))
        } else {
            // Clears any click listener set by an earlier bind of this cell.
            container.view.setOnClickListener(null)
        }
    }
}

/** Shows the month of [date] in the calendar; the day binder marks the picked day. */
fun CalendarView.selectDate(date: LocalDate) {
    // Only scrolls; which day looks picked still comes from the provider's slot during bind.
    scrollToMonth(YearMonth.from(date))
}

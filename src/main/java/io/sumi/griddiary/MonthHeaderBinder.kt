/*
 * Creates each month's week-day header through the fragment's inner holder class. bind does
 * nothing, so every month shows what the holder set up when it was created.
 */
package io.sumi.griddiary

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryDaySlotBaseFragment

/** The header of each month of a day slot picker's calendar: the week days' names. */
class MonthHeaderBinder(private val fragment: EntryDaySlotBaseFragment) :
    MonthHeaderFooterBinder<EntryDaySlotBaseFragment.WeekHeaderViewHolder> {

    override fun create(view: View): EntryDaySlotBaseFragment.WeekHeaderViewHolder = fragment.WeekHeaderViewHolder(view)

    override fun bind(container: EntryDaySlotBaseFragment.WeekHeaderViewHolder, data: CalendarMonth) {
    }
}

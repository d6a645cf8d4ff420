/*
 * Gives every month a footer view but shows only December's, setting the rest to GONE so they take
 * no space. A shown footer gets its bar and name from the fragment's bindDayViews for that year.
 */
package io.sumi.griddiary

import android.view.View
import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import io.sumi.griddiary.fragment.main.MainCalendarFragment

/** Fills a month's footer: after December the year ends, and its footer names and marks the year. */
class MonthFooterBinder(private val fragment: MainCalendarFragment) :
    MonthHeaderFooterBinder<MainCalendarFragment.YearViewContainer> {

    override fun create(view: View): MainCalendarFragment.YearViewContainer = fragment.YearViewContainer(view)

    override fun bind(container: MainCalendarFragment.YearViewContainer, data: CalendarMonth) {
        val month = data.yearMonth
        val endOfYear = month.monthValue == 12
        // Visibility is set on every bind, both ways, because a recycled footer may last have
        // shown another month.
        container.view.visibility = if (endOfYear) View.VISIBLE else View.GONE
        if (endOfYear) {
            fragment.bindDayViews(month.year, container.yearBar, container.yearName)
        }
    }
}

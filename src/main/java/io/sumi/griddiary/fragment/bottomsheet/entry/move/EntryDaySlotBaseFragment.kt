/*
 * Base fragment for moving an entry to a day slot through a month calendar. onViewCreated sets the
 * calendar range and first weekday, then wires the today, previous and next buttons to
 * EntryDaySlotClickListener. It also preselects the entry's current day and finally installs the
 * day and header binders. A month-scroll callback keeps currentMonth, the title and the
 * back-to-today button in step with the visible month. The previous and next actions step from
 * currentMonth, so they do nothing before the first scroll callback.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry.move

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendar.view.CalendarView
import io.sumi.griddiary.ActivityUtils
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarMonth
import io.sumi.griddiary.DayBinder
import io.sumi.griddiary.DayBinderBase
import java.time.DayOfWeek
import java.time.LocalDate
import io.sumi.griddiary.MonthHeaderBinder
import io.sumi.griddiary.WeekHeaderAdapter
import io.sumi.griddiary.WeekUtil
import java.time.YearMonth
import io.sumi.griddiary.selectDate
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R

abstract class EntryDaySlotBaseFragment : EntryMoveBaseFragment() {

    /**
     * This is captured once, when the fragment is constructed, so it does not roll over if the
     * sheet stays open past midnight.
     */
    val today = LocalDate.now()
    var currentMonth: CalendarMonth? = null

    /**
     * This day style reuses DayBinderBase's state handling and only swaps in a circular slot
     * background.
     */
    class DaySlotStyle(
        isSelected: Boolean,
        isToday: Boolean,
        isOutDay: Boolean,
        textView: TextView,
        dotView: View,
        containerView: View
    ) : DayBinderBase(isSelected, isToday, isOutDay, textView, dotView, containerView) {
        @DrawableRes
        override fun getBackgroundRes() = R.drawable.bg_day_slot_circle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.entry_move_day_slot, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val thisMonth = YearMonth.now()
        val calendarView = requireView().findViewById<CalendarView>(R.id.calendarView)
        // The range keeps the current month number: for month 5 it runs from month 5 of 1980 to
        // month 3 of next year, ten months ahead.
        val startDate = thisMonth.withYear(1980)
        val endDate = thisMonth.plusMonths(10)
        // DayOfWeek.of accepts 1 (Monday) to 7 (Sunday) and throws DateTimeException otherwise, so
        // weekPosition must stay in that range.
        val firstDayOfWeek = DayOfWeek.of(WeekUtil.weekPosition)
        calendarView.setup(startDate, endDate, firstDayOfWeek)

        // The Joda date keeps today's day of month and takes only the shown year and month; it
        // serves for the localized month and year names and for comparing against today.
        requireView().findViewById<CalendarView>(R.id.calendarView).monthScrollListener = { calendarMonth ->
            currentMonth = calendarMonth
            val now = org.joda.time.LocalDate()
            val calMonth = now.withYear(calendarMonth.yearMonth.year).withMonthOfYear(calendarMonth.yearMonth.monthValue)
            val title = "${calMonth.monthOfYear().asText} ${calMonth.year().asText}"
            requireView().findViewById<TextView>(R.id.titleInfo).text = title
            if (now.year == calendarMonth.yearMonth.year && now.monthOfYear == calendarMonth.yearMonth.monthValue) {
                requireView().findViewById<ImageButton>(R.id.buttonCurrent).visibility = View.GONE
            } else {
                requireView().findViewById<ImageButton>(R.id.buttonCurrent).visibility = View.VISIBLE
                // Because calMonth shares today's day, this compares months: a shown month before
                // now gets a right arrow toward today, and a later one gets a left arrow.
                val isDateAfterCurrentDate = now > calMonth
                ActivityUtils.setIcon(requireView().findViewById<ImageButton>(R.id.buttonCurrent), if (isDateAfterCurrentDate)
                    R.drawable.ic_date_arrow_right else R.drawable.ic_date_arrow_left)
            }
        }

        // Each listener gets the button it animates, plus this fragment for reaching the calendar
        // and currentMonth.
        requireView().findViewById<ImageButton>(R.id.buttonCurrent).setOnClickListener(EntryDaySlotClickListener(EntryDaySlotClickListener.ACTION_GO_TODAY, requireView().findViewById<ImageButton>(R.id.buttonCurrent), this))
        requireView().findViewById<ImageButton>(R.id.slotPrev).setOnClickListener(EntryDaySlotClickListener(EntryDaySlotClickListener.ACTION_SLOT_PREV, requireView().findViewById<ImageButton>(R.id.slotPrev), this))
        requireView().findViewById<ImageButton>(R.id.slotNext).setOnClickListener(EntryDaySlotClickListener(EntryDaySlotClickListener.ACTION_SLOT_NEXT, requireView().findViewById<ImageButton>(R.id.slotNext), this))
        // Only a DaySlot preselects a date; withMonth and atDay throw for a month outside 1 to 12
        // or a day beyond that month's length.
        slotProvider?.slot?.let { if (it is Entry.DaySlot) calendarView.selectDate(thisMonth.withMonth(it.month).withYear(it.year).atDay(it.day)) }

        // The binders are installed after setup and selection, and each receives this fragment.
        requireView().findViewById<CalendarView>(R.id.calendarView).dayBinder = DayBinder(this)
        requireView().findViewById<CalendarView>(R.id.calendarView).monthHeaderBinder = MonthHeaderBinder(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listeners drops their references to this fragment when its view is torn
        // down.
        requireView().findViewById<ImageButton>(R.id.buttonCurrent).setOnClickListener(null)
        requireView().findViewById<ImageButton>(R.id.slotPrev).setOnClickListener(null)
        requireView().findViewById<ImageButton>(R.id.slotNext).setOnClickListener(null)
    }

    inner class DayViewHolder(view: View) : ViewContainer(view) {
        init {
            // Setting any click listener makes the cell clickable, so taps on a day are absorbed
            // here with no action.
            view.setOnClickListener(DoNothingClickListener)
        }

        val dayText: TextView = view.findViewById<View>(R.id.dayText) as TextView
    }

    inner class WeekHeaderViewHolder(view: View) : ViewContainer(view) {

        init {
            val weekHeader = view.findViewById<RecyclerView>(R.id.weekHeader)
            // Weekday labels come from WeekHeaderAdapter in a seven-column grid; as an inner
            // class, this holder reaches the fragment's layoutInflater.
            weekHeader.adapter = WeekHeaderAdapter(layoutInflater)
            weekHeader.layoutManager = GridLayoutManager(weekHeader.context, 7)
        }
    }
}

/*
 * Shows a scrolling month calendar of journal entries and refreshes it when data or filters
 * change. loadData configures the calendar and subscribes to database changes, onViewCreated
 * registers the EventBus filter subscriber, and onDestroyView undoes both. bindDayViews runs an
 * async slot query whose result, passed through DayCountListener, ends in highlightDay or
 * resetDayView.
 */
package io.sumi.griddiary.fragment.main

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.Database
import io.intercom.android.sdk.Intercom
import io.sumi.griddiary.ActivityUtils
import io.sumi.griddiary.Analytics
import com.kizitonwose.calendar.view.ViewContainer
import io.sumi.griddiary.MainCalendarDayBinder
import java.time.DayOfWeek
import io.sumi.griddiary.EntryParams
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.EntryStoreProvider
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.FilterChangeEvent
import io.sumi.griddiary.GridDiaryApp
import java.time.LocalDate
import io.sumi.griddiary.MonthFooterBinder
import io.sumi.griddiary.MainCalendarMonthHeaderBinder
import org.greenrobot.eventbus.Subscribe
import io.sumi.griddiary.WeekHeaderAdapter
import io.sumi.griddiary.WeekUtil
import java.time.YearMonth
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.fragment.bottomsheet.JournalChoicesFragment
import io.sumi.griddiary2.R
import kotlinx.android.synthetic.main.fragment_main_calendar.*

class MainCalendarFragment : MainBaseFragment(), Database.ChangeListener {

    // Plain object holding the @Subscribe method; its EventBus registration follows the view, from
    // onViewCreated to onDestroyView.
    private val filterChangeListener = object : Any() {

        @Subscribe
        fun onFilterChange(event: FilterChangeEvent) {
            // Views may be touched only on the UI thread; when the fragment is detached, activity
            // is null and nothing runs.
            activity?.runOnUiThread {
                try {
                    calendarView?.notifyCalendarChanged()
                    // Forced because filtered data can change while the first visible year stays
                    // the same.
                    updateYearHeader(true)
                    updateFilterVisibility()
                } catch (ignore: Throwable) {
                }
            }
        }
    }

    // Captured once at construction, so the Today action keeps targeting that date if the fragment
    // outlives the day.
    private val today = LocalDate.now()
    // Year last bound into the floating header; it starts at 0 and lets updateYearHeader skip
    // rebinding within one year.
    private var currentYear: Int = 0

    companion object {

        fun newInstance(): MainCalendarFragment {
            return MainCalendarFragment()
                    .apply {
                        arguments = Bundle()
                    }
        }
    }

    override fun shouldShowFilter(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let {
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_main_calendar, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_main_calendar, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The database listener is added only in loadData, hence the guard on isDataLoaded.
        if (isDataLoaded) {
            GridDiaryApp.instance.database.removeChangeListener(this)
        }
        EventBus.getDefault().unregister(filterChangeListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionToday -> {
                calendarView.scrollToDate(today)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(filterChangeListener)
    }
    // The range is the current month of 1980 through ten months ahead; for a current month of May
    // it ends in March of the next year. DayOfWeek.of throws unless WeekUtil.weekPosition is 1 to
    // 7.
    override fun loadData() {
        // Get the current year-month.
        val yearMonth = YearMonth.now()

        // Set up the calendar.
        calendarView.setup(
                yearMonth.withYear(1980),
                yearMonth.plusMonths(10),
                DayOfWeek.of(WeekUtil.weekPosition)
        )
        // Immediate jump to the first of the month; the delayed call scrolls to the month again
        // and is skipped if the view is gone by then.
        calendarView.scrollToDate(yearMonth.atDay(1))

        // Show the month after some small delay.
        Handler().postDelayed({
            if (view != null) calendarView.scrollToMonth(yearMonth)
        }, 200)

        calendarView.dayBinder = MainCalendarDayBinder(this)
        calendarView.monthHeaderBinder = MainCalendarMonthHeaderBinder(this)
        calendarView.monthFooterBinder = MonthFooterBinder(this)

        // Each scroll step calls updateYearHeader unforced, which returns early unless the year
        // changed.
        calendarView.addOnScrollListener(ScrollListener())
        GridDiaryApp.instance.database.addChangeListener(this)
    }

    // Unforced calls return while the first visible month stays in the stored year; on a year
    // change the year is stored and passed to bindDayViews as the number, so both floating labels
    // show it. With no visible month the year is null, and the elvis return leaves state
    // unchanged.
    fun updateYearHeader(force: Boolean = false) {
        calendarView?.findFirstVisibleMonth().let {
            val currentYear = it?.yearMonth?.year
            if (currentYear == this.currentYear && !force) return
            this.currentYear = currentYear ?: return

            bindDayViews(this.currentYear, yearBarFloat, yearNameFloat)
        }
    }

    override fun onResume() {
        super.onResume()

        // Log the view event.
        Intercom.client().logEvent("viewCalendar")
        Analytics.logEvent(GridDiaryApp.instance, "viewCalendar",
                null, "viewCalendar", null)
    }

    /**
     * Called by the database when it changes.
     */
    override fun changed(changeEvent: Database.ChangeEvent) {
        // Callbacks may arrive off the main thread, so the refresh moves to the UI thread and
        // skips a destroyed view.
        activity?.runOnUiThread { if (view != null) { calendarView.notifyCalendarChanged(); updateYearHeader(true) } }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateYearHeader()
        }
    }

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        val dayText: TextView

        init {
            // Taps on the container are consumed; MainCalendarDayBinder gives a day of the month
            // its tap.
            view.setOnClickListener(NoOpClickListener)
            dayText = view.findViewById<View>(R.id.dayText) as TextView
        }
    }

    inner class YearViewContainer(view: View) : ViewContainer(view) {
        val yearName: TextView = view.findViewById(R.id.yearName)
        val yearBar: TextView = view.findViewById(R.id.yearBar)
    }

    inner class MonthViewContainer(view: View) : ViewContainer(view) {
        val monthName: TextView = view.findViewById(R.id.monthName)
        val monthBar: TextView = view.findViewById(R.id.monthBar)

        init {
            // Seven columns, one per week day.
            val weekHeader = view.findViewById<RecyclerView>(R.id.weekHeader)
            weekHeader.adapter = WeekHeaderAdapter(this@MainCalendarFragment.layoutInflater)
            weekHeader.layoutManager = GridLayoutManager(weekHeader.context, 7)
        }
    }

    // Labels both views with the number and queries Entry.Slot(day), passing entryStore; later,
    // dot is highlighted if any row came back and reset otherwise. Only dot gets the click
    // listener, which is replaced on each rebind.
    fun bindDayViews(day: Int, dot: TextView, dayView: TextView) {
        dot.text = day.toString()
        dayView.text = day.toString()
        EntryQueryBuilder(GridDiaryApp.instance.database)
                .buildSlotQuery(Entry.Slot(day), entryStore)
                .runAsync(DayCountListener(this, dot))

        dot.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val fragment = JournalChoicesFragment.createInstance(Entry.Slot(day))
                fragment.show(childFragmentManager, fragment.tag)
            }

        })

    }

    fun resetDayView(dayOfSlot: TextView) {
        dayOfSlot.setBackgroundColor(Color.TRANSPARENT)
        ActivityUtils.setTextColorRes(dayOfSlot, R.color.main_text_color)
    }

    fun highlightDay(dayOfSlot: TextView) {
        val drawable = R.drawable.bg_week_day_circle
        dayOfSlot.setBackgroundResource(drawable)
        dayOfSlot.setTextColor(Color.WHITE)
    }

    // Read afresh on each access; null when detached or when the activity is not an
    // EntryStoreProvider.
    val entryStore: EntryParams?
        get() {
            val activity = activity
            return if (activity != null && activity is EntryStoreProvider)
                activity.getEntryStore().entryParams
            else
                null
        }
}

/*
 * Builds the header over an entry's grids for each kind of slot: the base inflates the layout and
 * fills its two text views, and each subclass picks the two texts in its init from the slot's
 * pager date. Dates are formatted with Joda patterns in the default locale.
 */
package io.sumi.griddiary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary2.R
import org.joda.time.DateTime

/**
 * The header that names an entry's slot above its grids: a title and a line under it. [view] is
 * inflated for [parent] but not added to it.
 */
abstract class TopAreaView(parent: ViewGroup, val slot: Entry.Slot) {
    /**
     * Initialised before any subclass init runs, so show() always finds the inflated view.
     */
    val view = LayoutInflater.from(parent.context).inflate(R.layout.entry_date_top, parent, false)

    protected fun show(title: String, desc: String) {
        view.findViewById<TextView>(R.id.mainTitle).text = title
        view.findViewById<TextView>(R.id.dateDesc).text = desc
    }

    /**
     * Each call works the date out again from the slot.
     */
    protected fun start(): DateTime = slot.toPagerDateTime()
}

/** A day: its date, and the weekday under it. */
class DayTopAreaView(parent: ViewGroup, slot: Entry.Slot) : TopAreaView(parent, slot) {
    init {
        show(start().toString("d MMMM yyyy"), start().toString("EEEE"))
    }
}

/** A week: its number, and the days it runs over. */
class WeekTopAreaView(parent: ViewGroup, slot: Entry.Slot) : TopAreaView(parent, slot) {
    init {
        // The end is six days after the start, so the range covers seven days, both ends included.
        show(
            parent.context.getString(R.string.main_week_title, slot.week) + ", " + slot.year,
            start().toString("d MMM") + " - " + start().plusDays(6).toString("d MMM")
        )
    }
}

/** A month: its name, and the year under it. */
class MonthTopAreaView(parent: ViewGroup, slot: Entry.Slot) : TopAreaView(parent, slot) {
    init {
        show(start().toString("MMMM"), slot.year.toString())
    }
}

/** A year. */
class DefaultTopAreaView(parent: ViewGroup, slot: Entry.Slot) : TopAreaView(parent, slot) {
    init {
        // An empty second line leaves the description blank.
        show(slot.year.toString(), "")
    }
}

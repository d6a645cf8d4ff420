/*
 * Maps a joda date to the entry slot objects of the matching granularity.
 */
package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry
import org.joda.time.DateTime

/** The slots (day, week, month, year) that contain a date. */
object DateRangeHelper {
    @JvmStatic
    fun dayRange(date: DateTime): Entry.DaySlot = Entry.DaySlot(date.dayOfMonth, date.monthOfYear, date.year)

    /** The ISO week of the date, in its week-based year. */
    @JvmStatic
    fun weekRange(date: DateTime): Entry.WeekSlot = Entry.WeekSlot(date.weekOfWeekyear, date.weekyear)

    @JvmStatic
    fun monthRange(date: DateTime): Entry.MonthSlot = Entry.MonthSlot(date.monthOfYear, date.year)

    @JvmStatic
    fun yearRange(date: DateTime): Entry.Slot = Entry.Slot(date.year)
}

/*
 * Global week settings: weekPosition is a shared mutable field, starting at 1 (Monday), that
 * WeekHeaderAdapter reads at bind time. weekSlotOf uses the ISO weekyear, so a date early in
 * January can belong to the last week of the year before.
 */
package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry
import org.joda.time.DateTime

/**
 * The week the screens lay out: the day it starts on (1 Monday to 7 Sunday, as java.time counts),
 * and the week slot of a date under another name.
 */
object WeekUtil {
    @JvmField
    var weekPosition: Int = 1

    @JvmStatic
    fun getWeekSlot(date: DateTime): Entry.Slot = Entry.Slot.fromDate(date, 1)

    /** The day of the week that weeks start on, as Joda counts days (the same numbers). */
    @JvmStatic
    fun currentWeek(): Int = weekPosition

    /** The week slot (ISO week and its year) that a date falls in. */
    @JvmStatic
    fun weekSlotOf(dateTime: DateTime): Entry.WeekSlot = Entry.WeekSlot(dateTime.weekOfWeekyear, dateTime.weekyear)
}

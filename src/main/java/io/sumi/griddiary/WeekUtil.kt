package io.sumi.griddiary

import io.sumi.griddiary.couchbase.models.Entry
import org.joda.time.DateTime

/** Another name under which the code finds the week slot of a date. */
object WeekUtil {
    @JvmStatic
    fun getWeekSlot(date: DateTime): Entry.Slot = Entry.Slot.fromDate(date, 1)
}

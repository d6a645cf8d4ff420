/*
 * Reads the calendar provider's Instances table, which lists each occurrence of recurring events,
 * for the span from local midnight to the next midnight, and turns each row into an Event.
 */
package io.sumi.griddiary

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import org.joda.time.DateTime

/** Today's events of the device's calendars. */
object CalendarEventProvider {

    class Event(val title: String, val allDay: Boolean, val startTime: Long, val endTime: Long, val color: Int)

    /** The events of today, in start order; none without a context or the calendar permission. */
    @JvmStatic
    fun getEvents(context: Context?): List<Event> {
        context ?: return emptyList()
        /**
         * DateTime() uses the default time zone, so the window follows the device's local day.
         */
        val start = DateTime().withTimeAtStartOfDay()
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
            ContentUris.appendId(it, start.millis)
            ContentUris.appendId(it, start.plusDays(1).millis)
        }.build()
        val columns = arrayOf(
            CalendarContract.Instances.TITLE, CalendarContract.Instances.ALL_DAY, CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END, CalendarContract.Instances.DISPLAY_COLOR,
        )
        val events = ArrayList<Event>()
        try {
            // A null cursor leaves the list empty, and use closes the cursor even if reading
            // throws.
            context.contentResolver.query(uri, columns, null, null, CalendarContract.Instances.BEGIN)?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Indexes 0 to 4 follow the order of columns; a null title becomes empty, and
                    // any nonzero ALL_DAY counts as all-day.
                    events.add(Event(cursor.getString(0).orEmpty(), cursor.getInt(1) != 0, cursor.getLong(2), cursor.getLong(3), cursor.getInt(4)))
                }
            }
        } catch (e: SecurityException) {
            // Without the calendar permission there are no events to show.
        }
        return events
    }
}

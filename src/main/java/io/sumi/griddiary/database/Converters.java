/*
 * Room calls these pairs to store Time and DateTime fields as epoch milliseconds and to rebuild
 * them on reading.
 */
package io.sumi.griddiary.database;

import androidx.room.TypeConverter;

import org.joda.time.DateTime;

import java.sql.Time;

/** How the Reminder table stores its times: both as milliseconds (INTEGER columns). */
public final class Converters {
    @TypeConverter
    public static Time toTime(long millis) {
        return new Time(millis);
    }

    @TypeConverter
    public static long fromTime(Time time) {
        return time.getTime();
    }

    @TypeConverter
    public static DateTime toDateTime(long millis) {
        // Joda gives the rebuilt DateTime the default time zone, so the instant survives but no
        // stored zone does.
        return new DateTime(millis);
    }

    @TypeConverter
    public static long fromDateTime(DateTime moment) {
        return moment.getMillis();
    }
}

package io.sumi.griddiary.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import io.sumi.griddiary.ReminderDao;
import io.sumi.griddiary.database.entity.HiddenCalendar;
import io.sumi.griddiary.database.entity.Reminder;

/**
 * The app's Room database ("grid-diary-db", schema version 3): the reminders and the journals
 * hidden from the calendar. GridDiaryApp opens it.
 */
@Database(entities = {Reminder.class, HiddenCalendar.class}, version = 3, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
    /** The reminders' table. */
    public abstract ReminderDao registry();
}

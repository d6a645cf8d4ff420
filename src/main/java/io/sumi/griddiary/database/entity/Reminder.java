/*
 * A Room entity whose public fields are its columns; time and lastUpdateMoment pass through
 * Converters as milliseconds, and the field defaults give a new row a zero time with enabled set.
 */
package io.sumi.griddiary.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.joda.time.DateTime;

import java.sql.Time;

/**
 * A reminder kept in the app's Room database (table "Reminder"): its message, the time of day it
 * fires, whether it is on, its sound, an optional cover photo and when it was last posted. The
 * default reminder (from the preferences) is built with id -1 and is never stored.
 */
@Entity(tableName = "Reminder")
public class Reminder {
    /**
     * Room treats 0 as unset and assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "message")
    public String title = "";

    public Time time = new Time(0L);

    public boolean enabled = true;

    public int sound;

    @ColumnInfo(name = "image")
    public String photoPath;

    @ColumnInfo(name = "updated_at")
    public DateTime lastUpdateMoment = new DateTime(0L);

    public Reminder() {
    }

    @Ignore
    public Reminder(int id, String title, Time time, String photoPath, DateTime lastUpdateMoment) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.photoPath = photoPath;
        this.lastUpdateMoment = lastUpdateMoment;
    }
}

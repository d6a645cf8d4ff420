/*
 * A Room entity with a single text column; as the primary key, each id appears in at most one row.
 */
package io.sumi.griddiary.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A journal hidden from the calendar (table "HiddenCalendar"), by its id. */
@Entity(tableName = "HiddenCalendar")
public class HiddenCalendar {
    @PrimaryKey
    @NonNull
    public String id = "";
}

/*
 * Room generates the code, turning each method into one SQL statement on Reminder: insert fails on
 * an existing id while save replaces that row, findById gives null when no row matches, and update
 * and delete match by primary key, changing nothing when none matches.
 */
package io.sumi.griddiary;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.sumi.griddiary.database.entity.Reminder;

import java.util.List;

/** The Reminder table of the app's Room database. */
@Dao
public interface ReminderDao {
    /** Every reminder, the newest (highest id) first. */
    @Query("SELECT * FROM Reminder ORDER BY id DESC")
    List<Reminder> find();

    @Query("SELECT * FROM Reminder WHERE id = :id")
    Reminder findById(int id);

    @Insert
    long insert(Reminder reminder);

    /** Adds the reminder, or replaces the stored one with its id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(Reminder reminder);

    @Update
    void update(Reminder reminder);

    @Delete
    void delete(Reminder reminder);
}

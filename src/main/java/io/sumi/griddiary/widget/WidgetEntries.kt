package io.sumi.griddiary.widget

import com.couchbase.lite.Database
import io.sumi.griddiary.EntryQueryBuilder
import io.sumi.griddiary.TodoLine
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import org.joda.time.Days
import org.joda.time.LocalDate

/** What the widgets show from the saved entries: the days written, the streaks and the to-dos. */
object WidgetEntries {

    /** Every saved entry, newest slot first. */
    fun all(database: Database): List<Entry> =
        EntryQueryBuilder(database).build(null).run().mapNotNull { row -> row.document?.properties?.let(Entry::fromRow) }

    /** The days that have an entry, newest first, each once. */
    fun daysWritten(database: Database): List<LocalDate> =
        all(database).mapNotNull { it.slot as? Entry.DaySlot }.map { LocalDate(it.year, it.month, it.day) }.distinct()

    /**
     * The current and the longest streak of days written in a row, from the days newest first:
     * a day after a day in the future is not compared with it; a gap of more than a day ends a
     * run; the current streak is the newest run, and none when the newest day is before
     * yesterday.
     */
    fun streaks(days: List<LocalDate>, today: LocalDate = LocalDate()): Pair<Int, Int> {
        // Example with today as day 10 and days 10, 9, 8, 5, 4: the run 10 to 8 counts 3, the gap
        // before 5 saves firstStreak 3, and the run 5 to 4 counts 2, so the result is 3 to 3. If
        // the newest day were 7, the broken-streak branch would zero firstStreak, and a run of 7,
        // 6 would give 0 to 2.
        var streakOn = false
        var current = 0
        var longest = 0
        var firstStreak = 0
        var previous: LocalDate? = null
        for (date in days) {
            val prev = previous
            if (prev != null && !prev.isAfter(today)) {
                // A gap of 0 skips a repeated day. A list that is not newest first gives a
                // negative gap, which falls to the else branch as a break.
                when (Days.daysBetween(date, prev).days) {
                    0 -> {}
                    1 -> current++
                    else -> {
                        if (current > longest) longest = current
                        // Only the first break records firstStreak, so the newest run is kept
                        // while the older runs only compete for longest.
                        if (!streakOn) {
                            firstStreak = current
                            streakOn = true
                        }
                        current = 1
                    }
                }
            } else if (!streakOn && Days.daysBetween(date, today.minusDays(1)).days > 0) {
                // The newest day is before yesterday: the current streak is broken.
                streakOn = true
                current = 1
                firstStreak = 0
            } else {
                current = 1
            }
            previous = date
        }
        // An empty list never enters the loop and returns 0 to 0. When no gap was met and the
        // newest day is recent, the one run is both streaks.
        if (!streakOn) {
            longest = current
        } else {
            if (current > longest) longest = current
            current = firstStreak
        }
        return current to longest
    }

    /** The to-do lines ("- [ ]" or "- [x]") of the saved entries' grids, newest entry first. */
    fun todos(database: Database): List<TodoLine> = all(database).flatMap { entry ->
        val slot = entry.slot ?: return@flatMap emptyList()
        // Entries without a slot were already skipped above; grid ids with no stored document are
        // skipped here.
        entry.grids.flatMap { gridId ->
            val grid = database.getExistingDocument(gridId)?.properties?.let(Grid::fromRow) ?: return@flatMap emptyList()
            grid.content.lines().mapIndexedNotNull { pos, line ->
                val start = line.trimStart().lowercase()
                if (start.startsWith("- [ ]") || start.startsWith("- [x]")) {
                    TodoLine(entry.journal.orEmpty(), slot, line, entry.id, gridId, pos)
                } else {
                    null
                }
            }
        }
    }
}

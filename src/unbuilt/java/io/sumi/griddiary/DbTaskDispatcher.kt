/*
 * Serves as one callback object for many library interfaces, with the integer kind fixed at
 * construction choosing the branch each method runs. Given a SQLite database, it reads the
 * transport contexts that have events and builds backend context objects. As a view reducer, it
 * folds entry rows into streak and word statistics, merges tag lists with a count of untagged
 * entries, or hands rows to Reductions. As a query listener, it turns each result row's document
 * properties into the model type matching kind. The only state is kind, so one instance behaves
 * the same way on every call.
 */
package io.sumi.griddiary

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import com.couchbase.lite.Database
import com.couchbase.lite.Document
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import com.couchbase.lite.QueryRow
import com.couchbase.lite.Reducer
import com.vladsch.flexmark.util.misc.TemplateUtil
import io.intercom.android.sdk.state.State
import io.intercom.android.sdk.store.Store
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Prompt
import io.sumi.griddiary.couchbase.models.Quote
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.couchbase.models.Template

/**
 * Shared callback object; [kind] selects what each callback method does.
 */
class DbTaskDispatcher(val kind: Int) :
    ObjectConsumer, DoubleOperator, ITaskLinster, Query.QueryCompleteListener, DatabaseFunction, ValueMapper, DeferredCallback, Store.Selector, Reducer, TemplateUtil.Resolver {

    /**
     * The callback argument is not stored; only kind is kept, so this constructor behaves like the
     * primary one.
     */
    constructor(callback: ResultCallback, kind: Int) : this(kind)

    private fun skipHolder(xh: ValueProvider) {
    }

    /**
     * Kind 1 does nothing; any other kind reads xh.get(), which throws NullPointerException on
     * null, and then throws ClassCastException.
     */
    override fun process(xh: ValueProvider) {
        when (kind) {
            1 -> {

            }
            else -> {
                xh.get()!!
                throw ClassCastException()
            }
        }
    }


    /**
     * Each branch only casts t to the type its kind expects, so a non-null value of another type
     * throws ClassCastException; kind 14 also requires non-null content.
     */
    override fun accept(t: Any?) {
        when (kind) {
            2 -> {
                t as List<*>?
            }
            3 -> {
                t as Throwable?
            }
            14 -> {
                (t as OptionalValue).content!!
            }
            20 -> {
                t as Throwable?
            }
            27 -> {
                t as Document?

            }

            else -> {
                t as Throwable?
            }
        }
    }

    /**
     * Kind 0 returns x cast to StoredEvent; every other kind treats x as a SQLiteDatabase and
     * returns a list of built backend contexts, empty when no row matches.
     */
    override fun apply(x: Any?): Any? {
        when (this.kind) {
            0 -> {
                return x as StoredEvent?
            }
            else -> {
                // The join keeps only contexts that at least one event points to, and distinct
                // collapses a context shared by several events into one row; column 0 (_id) is
                // selected but not read.
                val sql =
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                val cursor = (x as SQLiteDatabase).rawQuery(sql, arrayOfNulls<String>(0))

                val rList = ArrayList<Any>()
                try {
                    while (cursor.moveToNext()) {
                        val builder: BackendContextBuilder = BackendContext.builder()
                        //backend_name
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2))
                        //extras
                        val extra = cursor.getString(3)
                        // A null extras column stays null instead of being decoded; non-null text
                        // is decoded as Base64 with flag 0 (Base64.DEFAULT), and malformed text
                        // makes decode throw IllegalArgumentException.
                        if (extra == null) {
                            builder.extras = null
                        } else {
                            builder.extras = Base64.decode(extra, 0)
                        }

                        rList.add(builder.build())
                    }
                } finally {
                    // Closing in finally releases the cursor even when decoding or building a row
                    // throws.
                    cursor.close()
                }

                return rList
            }
        }
    }

    override fun identity(value: Double): Double {
        return value
    }

    override fun resolve(keys: Array<String>?): String? {
        return TemplateUtil.if__2(keys)
    }

    override fun transform(t: Any?): Any? {
        t as State
        return t.programmaticCarouselState()
    }

    /**
     * Kind 21 computes streak statistics, kinds 22 and 24 merge tag lists, and every other kind
     * passes items to Reductions.reduceAll wrapped in KeyBatch, KeyGroup or KeyRange.
     */
    override fun reduce(items: MutableList<Any?>?, rereduce: MutableList<Any?>?, isRereduce: Boolean): Any? {
        when (this.kind) {
            21 -> {
                // The count comes from items, but each row is read from rereduce by the same
                // index, so rereduce must hold at least items.size elements.
                val totalEntryCount = items!!.size
                var streakOn = false
                var totalWordCount = 0
                var totalCharCount = 0
                var currentStreak = 0
                var longestStreak = 0
                var previousSlot: Entry.DaySlot? = null
                // streak counted up to the first gap; reported as the current streak at the end
                var firstStreak = 0
                // Example: day rows whose successive differences are 1 then 3, the first not older
                // than one day before CalendarDate(), give current 1, then 2, then a gap that sets
                // longest and firstStreak to 2 and restarts at 1, so the result is current 2,
                // longest 2.
                for (index in 0 until totalEntryCount) {
                    // Each element is a three-item list: the slot row map, its word count and its
                    // character count; counts are summed for every row, but only day slots affect
                    // streaks.
                    val reduced = rereduce!![index] as List<Any>
                    val currentSlot =
                        Entry.Slot.Companion.fromRow(reduced[0] as Map<String, Int>)
                    totalWordCount += (reduced[1] as Int)
                    totalCharCount += (reduced[2] as Int)

                    if (currentSlot is Entry.DaySlot) {
                        val date = CalendarDates.dateOf(currentSlot.year, currentSlot.month, currentSlot.day)
                        // A previous day lying in the future is not used for comparison, so the
                        // row is handled as if it were the first.
                        val previousDateUsable = if (previousSlot != null) {
                            !CalendarDates.dateOf(previousSlot.year, previousSlot.month, previousSlot.day).isInFuture()
                        } else {
                            true
                        }

                        if (previousSlot != null && previousDateUsable) {
                            val diff = DayCounts.between(
                                date,
                                CalendarDates.dateOf(previousSlot.year, previousSlot.month, previousSlot.day)
                            ).dayCount
                            // Besides the same-day case, a difference of 1 extends the run and any
                            // other value ends it: the finished run may raise longestStreak, the
                            // first finished run is kept as firstStreak, and a new run starts at
                            // 1.
                            if (diff == 0) {
                                // User has multiple entries for same day, ignore them
                            } else if (diff == 1) {
                                currentStreak++
                            } else {
                                if (currentStreak > longestStreak) {
                                    longestStreak = currentStreak
                                }
                                if (!streakOn) {
                                    firstStreak = currentStreak
                                    streakOn = true
                                }
                                currentStreak = 1
                            }
                        } else if (!streakOn) {
                            // With no usable previous day and no run closed yet, a positive day
                            // count in the period from this date to one day before CalendarDate()
                            // fixes the reported current streak at 0 through firstStreak;
                            // otherwise a run starts at 1 and stays open.
                            val period = DatePeriod(
                                date, CalendarDate().plusDays(-1),
                                PeriodKind.days()
                            )
                            if (period.type.fieldValue(period, PeriodKind.dayIndex) > 0) {
                                streakOn = true
                                currentStreak = 1
                                firstStreak = 0
                            } else {
                                currentStreak = 1
                            }
                        } else {
                            currentStreak = 1
                        }

                        previousSlot = currentSlot
                    }
                }

                // If no run was ever closed, the single run is both longest and current; otherwise
                // the last run still competes for longest, and the first run the loop met is
                // reported as current.
                if (!streakOn) {
                    longestStreak = currentStreak
                } else {
                    if (currentStreak > longestStreak) {
                        longestStreak = currentStreak
                    }
                    currentStreak = firstStreak
                }


                // The last entry date comes from the last day slot processed, and streakInfo stays
                // null when no row was a day slot.
                var lastEntryDate: CalendarDate? = null
                if (previousSlot != null) {
                    lastEntryDate = CalendarDates.dateOf(
                        previousSlot.year, previousSlot.month, previousSlot
                            .day
                    )
                }
                val streakInfo = if (lastEntryDate == null) {
                    null
                } else {
                    DayKeyFormat.shared.format(lastEntryDate)
                }

                return StreakStats.of(
                    streakInfo, totalEntryCount, totalWordCount, totalCharCount, currentStreak,
                    longestStreak
                )
            }
            22 -> {
                val aggregatedTags = ArrayList<Any>()
                var untaggedEntries = 0
                // Every Int element counts as one untagged entry and every list is appended, so
                // [[a, b], 0, [c], 0] gives [a, b, c, 2]; items is not read here.
                for (value in rereduce!!) {
                    if (value is Int) {
                        untaggedEntries++
                    } else {
                        aggregatedTags.addAll(value as List<Any>)
                    }
                }
                aggregatedTags.add(untaggedEntries)

                return aggregatedTags
            }
            23 ->{
                return  Reductions.reduceAll(KeyBatch(items!!, 1))
            }
            24 -> {
                val aggregatedTags = ArrayList<Any>()
                var untaggedEntries = 0
                for (value in rereduce!!) {
                    if (value is Int) {
                        untaggedEntries++
                    } else {
                        aggregatedTags.addAll(value as List<Any>)
                    }
                }
                aggregatedTags.add(untaggedEntries)

                return aggregatedTags

            }
            25->{
                return  Reductions.reduceAll(KeyGroup(items!!))
            }
            else -> {
                return Reductions.reduceAll(KeyRange(items!!))
            }
        }
    }

    /**
     * For every kind, null or empty rows do nothing and error is not read; each row's document
     * properties go to the fromRow chosen by kind (4 Journal, 5 Entry, 6 Grid, 7 Template, 8 Tag,
     * 9 Prompt, else Quote).
     */
    override fun completed(rows: QueryEnumerator?, error: Throwable?) {
        when (this.kind) {
            4 -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row = rows.getRow(i)
                        val doc: Document = row.document
                        val map = doc.properties
                        Journal.fromRow(map)
                    }
                }
            }
            5 -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row = rows.getRow(i)
                        // Kind 5 alone does not use row.document; it loads the document named by
                        // the row's source document id from AppDatabaseHolder.database.
                        val database: Database = AppDatabaseHolder.database
                        val doc = database.getExistingDocument(row.sourceDocumentId)
                        val map = doc.properties
                        Entry.fromRow(map)
                    }
                }
            }
            6 -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row = rows.getRow(i)
                        val doc: Document = row.document
                        val map = doc.properties
                        Grid.fromRow(map)
                    }
                }


            }
            7 -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row = rows.getRow(i)
                        val doc: Document = row.document
                        val map = doc.properties
                        Template.fromRow(map)
                    }
                }
            }
            8 -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row: QueryRow = rows.getRow(i)
                        val doc: Document = row.document
                        val map = doc.properties
                        Tag.fromRow(map)
                    }
                }

            }
            9 -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row: QueryRow = rows.getRow(i)
                        val doc: Document = row.document
                        val map = doc.properties
                        Prompt.fromRow(map)
                    }
                }

            }
            else -> {
                if (rows != null && rows.count > 0) {
                    for (i in 0 until rows.count) {
                        val row: QueryRow = rows.getRow(i)
                        val doc: Document = row.document
                        val map = doc.properties
                        Quote.fromRow(map)
                    }
                }
            }
        }
    }


}

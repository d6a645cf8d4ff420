/*
 * Builds Couchbase Lite queries over the entries-by-date view and filters their rows in memory
 * with matches. build registers the map function, sorts keys descending, and adds a post filter
 * only when the params narrow anything. buildSlotQuery reuses build with the slot replaced.
 * matches decodes the entry and tests its journal, its slot and then each filter field in turn.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.Predicate
import com.couchbase.lite.Query
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.couchbase.models.Entry
import org.joda.time.LocalDate

/**
 * Queries over the saved entries, newest first. The view "entries-by-date" emits each entry under
 * the key [first day of its slot within its year as "yyyy-MM-dd", year, slot category] (a week 1
 * that starts in December sorts from 1 January, so that a year's entries stay together under its
 * header); the query keeps the entries of the params' journal and slot whose fields hold the
 * params' filter values.
 */
class EntryQueryBuilder(private val database: Database) {

    fun build(params: EntryParams?): Query {
        // Couchbase Lite rebuilds the index when the version string changes, so "2" must be raised
        // whenever MAP changes, or rows keep their old keys.
        val query = database.getView(VIEW).apply { setMap(MAP, "2") }.createQuery()
        // Keys start with the date string, so the newest slot comes first. Equal dates then sort
        // by year and then by category, both descending.
        query.isDescending = true
        // No filter is added for null params, or for params with no journal, no filter values and
        // no slot, so every indexed entry is returned.
        if (params != null && !(params.isCleared() && params.slot == null)) {
            // The filter loads each row's document. Rows whose document or properties are missing
            // are dropped.
            query.postFilter = Predicate<QueryRow> { row -> row.document?.properties?.let { matches(it, params) } == true }
        }
        return query
    }

    /** The entries of one slot, among those the params pick. */
    fun buildSlotQuery(slot: Entry.Slot, params: EntryParams?): Query =
        build((params ?: EntryParams()).copy(slot = slot))

    companion object {
        const val VIEW = "entries-by-date"

        private val MAP = Mapper { document, emitter ->
            if (document["type"] == "Entry") {
                // Only documents typed Entry with a readable slot map are indexed. Everything else
                // emits nothing and never appears in results.
                @Suppress("UNCHECKED_CAST")
                val slot = (document["slot"] as? Map<String, Any?>)?.let { Entry.Slot.fromRow(it) }
                if (slot != null) {
                    // maxOf moves a start forward only when it falls before 1 January of the
                    // slot's year; any other slot is keyed at its own first day. The year and the
                    // category ordinal follow in the key.
                    emitter.emit(listOf(maxOf(slot.toDateTime().toLocalDate(), LocalDate(slot.year, 1, 1)).toString(), slot.year, slot.category.ordinal), null)
                }
            }
        }

        /** Whether the entry with these properties is one the params pick. */
        @JvmStatic
        fun matches(properties: Map<String, Any?>, params: EntryParams): Boolean {
            val entry = Entry.fromRow(properties)
            // When a journal is asked for, an entry without one never matches.
            if (params.journalId != null && entry.journal != params.journalId) return false
            // Slots are compared with Entry.Slot's equals. An entry whose slot is null never
            // matches a set slot.
            if (params.slot != null && entry.slot != params.slot) return false
            // Every filter pair must hold, and an empty filter passes everything. A list field
            // matches when it contains the value. Numbers compare as ints, so 3 and 3.0 read from
            // JSON agree, while a number against a non-number fails. Anything else compares by
            // equality; for example, tags to work matches an entry whose tags list holds work.
            return params.filter.orEmpty().all { (field, value) ->
                when (val held = if (field == "year") entry.year else if (field == "category") entry.slot?.category?.ordinal else properties[field]) {
                    is List<*> -> value in held
                    is Number -> held.toInt() == (value as? Number)?.toInt()
                    else -> held == value
                }
            }
        }
    }
}

/*
 * Takes EntryQueryBuilder's query and replaces its post-filter with one that first runs the old
 * filter and then loads the row's entry and its grid, tag and journal documents to test them.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Predicate
import com.couchbase.lite.Query
import com.couchbase.lite.QueryRow
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid

/**
 * Finds the entries, newest first, whose grids' titles or text, tags' titles or journal's title hold
 * a search text (any case), the texts the held search index (IndexMapper kind 0) keeps of an entry.
 */
class SearchQueryBuilder(private val database: Database) {

    fun build(text: String, params: EntryParams?): Query {
        val query = EntryQueryBuilder(database).build(params)
        // The previous filter is kept and checked first, so the search can only narrow the entry
        // query's results.
        val kept = query.postFilter
        // Only outer whitespace is trimmed. A blank text trims to empty, which every string
        // contains, so any entry with a readable grid or a titled tag or journal passes.
        val needle = text.trim()
        // A missing document anywhere in the chain gives null, which is not equal to true, so that
        // row fails the test. Each row costs one lookup per grid, tag and journal.
        query.postFilter = Predicate<QueryRow> { row ->
            (kept == null || kept.apply(row)) && row.document?.properties?.let(Entry::fromRow)?.let { entry ->
                entry.grids.any { id ->
                    database.getExistingDocument(id)?.properties?.let(Grid::fromRow)?.let { grid ->
                        grid.title.contains(needle, ignoreCase = true) || grid.content.contains(needle, ignoreCase = true)
                    } == true
                } || (entry.tags + listOfNotNull(entry.journal)).any { id ->
                    (database.getExistingDocument(id)?.properties?.get("title") as? String)?.contains(needle, ignoreCase = true) == true
                }
            } == true
        }
        return query
    }
}

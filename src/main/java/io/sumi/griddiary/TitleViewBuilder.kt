/*
 * Builds the Couchbase Lite view behind the title counts: its map emits the non-blank title of
 * each grid that titledGridDate accepts, and NameCountReducer folds the rows.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid

/** How many grids have each title: one row whose value maps title to count. */
class TitleViewBuilder(private val database: Database, private val positionInDoc: Int) {
    /**
     * getView returns the named view, creating it when absent, and each build sets the map and
     * reduce again; Couchbase Lite keeps the old index until the version string "3" changes.
     */
    fun build(): View = database.getView("explore-titles").apply {
        // A grid whose title is missing, not a string or blank emits nothing; each row carries
        // only its title key.
        setMapReduce(Mapper { document, emitter ->
            if (titledGridDate(database, document) != null) {
                (document["title"] as? String)?.takeIf { it.isNotBlank() }?.let { emitter.emit(it, null) }
            }
        }, NameCountReducer, "3")
    }

    companion object {
        /**
         * When a grid counts under its title, as in the title index (IndexMapper kind 1): a grid of
         * a stored entry with a slot, not of a template, with text that is neither encrypted nor the
         * template's, its entry slot's date (the index's key); else null.
         */
        @JvmStatic
        fun titledGridDate(database: Database, document: Map<String, Any?>): Long? {
            val entry = document["entry"] as? String
            val content = document["content"] as? String
            // The cheap property checks run first, so only likely grids pay for Grid.fromRow and
            // the entry lookup.
            if (document["type"] != "Grid" || entry == null || entry.startsWith("template") ||
                entry.startsWith("default-template") || content.isNullOrBlank()) return null
            val grid = Grid.fromRow(document)
            if (grid.shouldDecrypt || grid.isContentDefault()) return null
            // Null when the entry document no longer exists or its slot is null.
            return database.getExistingDocument(entry)?.properties?.let(Entry::fromRow)?.slot?.toDateTime()?.millis
        }
    }
}

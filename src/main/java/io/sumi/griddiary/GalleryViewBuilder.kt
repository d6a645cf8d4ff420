/*
 * Defines the map function of a Couchbase Lite view, so rows are only computed when the view is
 * indexed or queried. While mapping a grid, the map also reads that grid's entry document. The
 * entry's day slot and its list of grids decide whether the grid's photos get rows at all, and
 * where they sort.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View
import io.sumi.griddiary.couchbase.models.Entry

/**
 * The photos of the entries' grids, as the held gallery index (IndexMapper kind 2) keeps them: a row
 * per photo of a grid with text that a stored entry holds, keyed by the entry's date, the grid's id
 * and place in the entry and the photo's place, its id as value.
 */
class GalleryViewBuilder(private val database: Database) {
    /**
     * getView returns the view already registered under this name when there is one, so every
     * build re-sets the same index.
     */
    fun build(): View = database.getView("explore-gallery").apply {
        // The trailing "2" is the map's version string: the stored index is rebuilt only when it
        // changes, so any edit to this map body needs a new value.
        setMap(Mapper { document, emitter ->
            val entryId = document["entry"] as? String
            // Grids of template pages (entry ids starting "template" or "default-template") and
            // grids with blank text emit nothing.
            if (document["type"] == "Grid" && entryId != null && !entryId.startsWith("template") &&
                !entryId.startsWith("default-template") && !(document["content"] as? String).isNullOrBlank()) {
                // A missing entry document leaves entry, and so date, null, and the grid is
                // skipped below.
                val entry = database.getExistingDocument(entryId)?.properties?.let(Entry::fromRow)
                val date = entry?.slot?.toDateTime()?.millis
                // A grid whose entry no longer lists it gets -1 and emits nothing. Example: grid
                // "g1" at place 1 of an entry dated D, with attachments ["a","b"], emits key
                // [D,"g1",1,0] with value "a" and key [D,"g1",1,1] with value "b".
                val place = entry?.grids?.indexOf(document["_id"]) ?: -1
                if (date != null && place >= 0) {
                    (document["attachments"] as? List<*>)?.filterIsInstance<String>()?.forEachIndexed { index, id ->
                        emitter.emit(listOf(date, document["_id"], place, index), id)
                    }
                }
            }
        }, "2")
    }
}

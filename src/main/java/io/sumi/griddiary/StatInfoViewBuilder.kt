/*
 * Defines a Couchbase Lite map-reduce view that emits the slot year of each entry as its key.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.Reducer
import com.couchbase.lite.View

/** The explore tab's summary: one row whose value lists the years that have entries, earliest first. */
class StatInfoViewBuilder(private val database: Database) {
    fun build(): View = database.getView("explore-stat-info").apply {
        // Every call sets the map and reduce again with version "1". Keys must be numbers for the
        // cast below. Emitted keys 3, 1, 3 reduce to [1, 3].
        setMapReduce(Mapper { document, emitter ->
            if (document["type"] == "Entry") {
                (document["slot"] as? Map<*, *>)?.get("year")?.let { emitter.emit(it, null) }
            }
        }, Reducer { keys, _, _ -> keys.map { (it as Number).toInt() }.distinct().sorted() }, "1")
    }
}

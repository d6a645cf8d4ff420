/*
 * Builds the explore-years view: each Entry emits its slot's year as an Int key, and entries with
 * no slot map or a non-numeric year are skipped. Couchbase Lite rebuilds the index only when the
 * version string "1" changes.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View

/** How many entries each year has: one row whose value maps year to count. */
class YearViewBuilder(private val database: Database, private val positionInDoc: Int) {
    fun build(): View = database.getView("explore-years").apply {
        setMapReduce(Mapper { document, emitter ->
            if (document["type"] == "Entry") {
                ((document["slot"] as? Map<*, *>)?.get("year") as? Number)?.let { emitter.emit(it.toInt(), null) }
            }
        }, NameCountReducer, "1")
    }
}

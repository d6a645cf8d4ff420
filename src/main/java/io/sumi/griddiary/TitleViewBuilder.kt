package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View

/** How many grids have each title: one row whose value maps title to count. */
class TitleViewBuilder(private val database: Database, private val positionInDoc: Int) {
    fun build(): View = database.getView("explore-titles").apply {
        setMapReduce(Mapper { document, emitter ->
            if (document["type"] == "Grid") {
                (document["title"] as? String)?.takeIf { it.isNotBlank() }?.let { emitter.emit(it, null) }
            }
        }, NameCountReducer, "1")
    }
}

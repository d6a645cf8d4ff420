package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View

/** The photos of the entries' grids: a row per photo, keyed by when its grid was made, its id as value. */
class GalleryViewBuilder(private val database: Database) {
    fun build(): View = database.getView("explore-gallery").apply {
        setMap(Mapper { document, emitter ->
            if (document["type"] == "Grid") {
                (document["attachments"] as? List<*>)?.filterIsInstance<String>()?.forEach { id ->
                    emitter.emit(listOf(document["createdAt"] as? String ?: "", id), id)
                }
            }
        }, "1")
    }
}

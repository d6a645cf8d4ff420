/*
 * Registers the "explore-stickers" view on the database: its map emits each sticker of every Entry
 * document as a key, and NameCountReducer folds those keys into counts.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View

/** How many entries carry each sticker: one row whose value maps sticker name to count. */
class StickerViewBuilder(private val database: Database, private val positionInDoc: Int) {
    fun build(): View = database.getView("explore-stickers").apply {
        // Entries without a stickers list emit nothing, and neither do non-String items in it.
        // Couchbase Lite keeps the existing index while the version stays "1", so any change to
        // this map needs a new version string.
        setMapReduce(Mapper { document, emitter ->
            if (document["type"] == "Entry") {
                (document["stickers"] as? List<*>)?.filterIsInstance<String>()?.forEach { emitter.emit(it, null) }
            }
        }, NameCountReducer, "1")
    }
}

package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.View
import io.sumi.griddiary.couchbase.models.Grid

/** How many grids have each title: one row whose value maps title to count. */
class TitleViewBuilder(private val database: Database, private val positionInDoc: Int) {
    fun build(): View = database.getView("explore-titles").apply {
        setMapReduce(Mapper { document, emitter ->
            if (isTitledGrid(document)) {
                (document["title"] as? String)?.takeIf { it.isNotBlank() }?.let { emitter.emit(it, null) }
            }
        }, NameCountReducer, "2")
    }

    companion object {
        /**
         * Whether a grid counts under its title, as in the title index (IndexMapper kind 1): a grid
         * of an entry, not of a template, with text that is neither encrypted nor the template's.
         */
        @JvmStatic
        fun isTitledGrid(document: Map<String, Any?>): Boolean {
            val entry = document["entry"] as? String
            val content = document["content"] as? String
            if (document["type"] != "Grid" || entry == null || entry.startsWith("template") ||
                entry.startsWith("default-template") || content.isNullOrBlank()) return false
            val grid = Grid.fromRow(document)
            return !grid.shouldDecrypt && !grid.isContentDefault()
        }
    }
}

package io.sumi.griddiary.activity.data

import com.couchbase.lite.Document
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.ViewMapFunction

/**
 * What is broken in the database: entries and templates that list a grid no document holds, and
 * grids that list an attachment no document holds.
 */
object DataIntegrity {
    private val views = mapOf(7 to "journal", 15 to "template", 21 to "entry", 22 to "grid")

    /** The documents of a ViewMapFunction kind. */
    @JvmStatic
    fun documents(kind: Int): List<Document> {
        val view = GridDiaryApp.instance.database.getView(views.getValue(kind))
        if (view.map == null) view.setMap(ViewMapFunction(kind), "1.0")
        return view.createQuery().run().mapNotNull { it.document }
    }

    private fun ids(document: Document, key: String): List<String> =
        (document.properties[key] as? List<*>)?.filterIsInstance<String>().orEmpty()

    private fun missing(id: String) = GridDiaryApp.instance.database.getExistingDocument(id) == null

    /** (entry or template id, grid id) for each grid listed but missing; templates or entries. */
    @JvmStatic
    fun danglingGrids(templates: Boolean): List<Pair<String, String>> =
        documents(if (templates) 15 else 21).flatMap { document ->
            ids(document, "grids").filter(::missing).map { document.id to it }
        }

    /** (grid id, attachment id) for each attachment a grid lists but no document holds. */
    @JvmStatic
    fun danglingAttachments(): List<Pair<String, String>> =
        documents(22).flatMap { grid -> ids(grid, "attachments").filter(::missing).map { grid.id to it } }
}

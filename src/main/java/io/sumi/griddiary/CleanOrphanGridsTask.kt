/*
 * Finds grid documents whose entry document is missing or cannot be parsed, and collects their ids
 * in one pass over the "grid-all" view. Each row's grid is loaded, then its entry is looked up,
 * and a grid that fails either step is recorded. When deleteInvalid is true, each such grid
 * document is deleted as soon as it is found. The list is emitted once at the end.
 */
package io.sumi.griddiary

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Grid

// Collects ids of grids whose entry is missing or unreadable and deletes them when asked to.
class CleanOrphanGridsTask(
    val deleteInvalid: Boolean
) : ObservableOnSubscribe<List<String>> {

    override fun subscribe(callback: ObservableEmitter<List<String>>) {
        val removed = mutableListOf<String>()
        val database = GridDiaryApp.instance.database
        val view = database.getView("grid-all")
        // The map function is set only when the view has none, so later runs reuse the existing
        // index.
        if (view.map == null) {
            view.setMap(ViewMapFunction(22), "1.0")
        }
        for (row in view.createQuery().run()) {
            // Rows whose document is gone or has no properties are skipped and are not reported.
            val doc = database.getExistingDocument(row.sourceDocumentId) ?: continue
            val props = doc.properties ?: continue
            try {
                val grid = Grid.fromRow(props)
                val entryDoc = database.getExistingDocument(grid.entry)
                // Any failure while reading the entry, including the null assertion on a missing
                // document, yields null and marks the grid as orphaned.
                val entry = try {
                    Entry.fromRow(entryDoc!!.properties)
                } catch (e: Throwable) {
                    null
                }
                if (entry == null) {
                    removed += row.sourceDocumentId
                    if (deleteInvalid) {
                        doc.delete()
                    }
                }
            } catch (e: Throwable) {
                // A grid that cannot be parsed is reported and deleted in the same way as one
                // without an entry.
                removed += row.sourceDocumentId
                if (deleteInvalid) {
                    doc.delete()
                }
            }
        }
        // onNext gets the list even when it is empty, and onComplete always follows it.
        callback.onNext(removed)
        callback.onComplete()
    }
}

/*
 * An Observable that does its work anew for each subscriber: subscribing runs save through
 * fromCallable on the subscribing thread, so two subscriptions save twice. save runs write in one
 * database transaction. There the grid documents are saved first, and the entry or template
 * document, holding what saveGrids returned under "grids", is saved last.
 */
package io.sumi.griddiary

import android.content.Context
import com.couchbase.lite.Document
import io.reactivex.Observable
import io.reactivex.Observer
import io.sumi.griddiary.couchbase.models.Entry
import java.util.UUID

/**
 * Saves a new entry of [journalId] for [slot] (its id made from both), or, without them, a new
 * template called [title]: its [size] grids come from [gridLoader], with [tags] and [stickers].
 * Emits the saved document.
 */
class NewGridLoader @JvmOverloads constructor(
    val context: Context,
    val size: Int,
    val gridLoader: GridPages.PageLoader,
    val tags: List<String>,
    val stickers: List<String>,
    val journalId: String? = null,
    val slot: Entry.Slot? = null,
    val title: String? = null,
) : Observable<Document>() {

    override fun subscribeActual(observer: Observer<in Document>) {
        fromCallable { save() }.subscribe(observer)
    }

    /** Stores the grids and the document as one change, so no view maps a grid before its entry. */
    fun save(): Document {
        val database = GridDiaryApp.instance.database
        lateinit var document: Document
        database.runInTransaction {
            document = write(database)
            true
        }
        return document
    }

    private fun write(database: com.couchbase.lite.Database): Document {
        // An entry needs both journalId and slot; with either one missing the result is a
        // template.
        val isEntry = journalId != null && slot != null
        // An entry's id follows from slot and journal, so a second save for that slot targets the
        // same document, while a template gets a random id every time.
        val id = if (isEntry) slot!!.toEntryID(journalId!!) else "template-" + UUID.randomUUID()
        val grids = GridDocuments.saveGrids(database, id, size, gridLoader, emptyList(), journalId)
        val properties = HashMap<String, Any?>()
        properties["grids"] = grids
        // Copied into new lists so the stored map doesn't share the caller's lists.
        properties["tags"] = ArrayList(tags)
        properties["stickers"] = ArrayList(stickers)
        if (isEntry) {
            properties["type"] = "Entry"
            properties["journal"] = journalId
            properties["slot"] = slot!!.toMap()
        } else {
            properties["type"] = "Template"
            properties["title"] = title ?: ""
        }
        return GridDocuments.save(database, id, properties)
    }
}

/*
 * Saves an entry or template's grids, tags, stickers and optional title as an Observable, so the
 * write runs only when something subscribes and the saved document is its one item.
 */
package io.sumi.griddiary

import android.content.Context
import com.couchbase.lite.Document
import io.reactivex.Observable
import io.reactivex.Observer
import io.sumi.griddiary.couchbase.models.Entry

/**
 * Saves the stored entry or template [id]: its first [titleCount] grids from [gridLoader] (grids
 * past them are dropped), its [tags] and [stickers], and its [title] where one is given. Emits the
 * saved document.
 */
class EntrySaveTask @JvmOverloads constructor(
    val applicationContext: Context,
    val id: String,
    val tags: List<String>,
    val stickers: List<String>,
    val titleCount: Int,
    val gridLoader: GridPages.PageLoader,
    val title: String? = null,
) : Observable<Document>() {

    override fun subscribeActual(observer: Observer<in Document>) {
        // fromCallable runs save on the subscribing thread at subscription and turns any exception
        // from it into onError instead of a throw.
        fromCallable { save() }.subscribe(observer)
    }

    fun save(): Document {
        val database = GridDiaryApp.instance.database
        // A missing document gives a null entry, so the grids are saved against an empty old list
        // and no journal.
        val entry = database.getExistingDocument(id)?.properties?.let { Entry.fromRow(it) }
        val grids = GridDocuments.saveGrids(database, id, titleCount, gridLoader, entry?.grids.orEmpty(), entry?.journal)
        val properties = HashMap<String, Any?>()
        properties["grids"] = grids
        // Fresh ArrayList copies keep later changes to the caller's lists out of the saved map.
        properties["tags"] = ArrayList(tags)
        properties["stickers"] = ArrayList(stickers)
        if (title != null) properties["title"] = title
        return GridDocuments.save(database, id, properties)
    }
}

/*
 * Builds a one-line summary of the entry filter held by the hosting screen's entry store: the
 * journal title first, then one label per filter field.
 */
package io.sumi.griddiary.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.sumi.griddiary.EntryStoreProvider
import io.sumi.griddiary.GridDiaryApp
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary.couchbase.models.Tag
import io.sumi.griddiary.fragment.bottomsheet.filter.categoryLabel

/**
 * The bar over the main screen's tabs that tells which entries the entry filter keeps: the
 * journal's title and the filtered values (a tag by its title, a kind of entry by its name).
 */
class TimelineFilterBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /** Shows the filter that the screen holding this bar keeps now. */
    fun refresh() {
        // Returns without touching the text when the context isn't an EntryStoreProvider or has no
        // store or params.
        val params = (context as? EntryStoreProvider)?.getEntryStore()?.entryParams ?: return
        val parts = ArrayList<String>()
        params.journalId?.let { id ->
            val journal = GridDiaryApp.instance.database.getExistingDocument(id)?.properties
            // A journal id with no document is shown as the raw id.
            parts.add(journal?.let { Journal.fromRow(it).title } ?: id)
        }
        params.filter?.forEach { (field, value) ->
            // A tag is kept by its document id and shown by its title.
            val tag = (value as? String)?.takeIf { field == "tags" }?.let { GridDiaryApp.instance.database.getExistingDocument(it) }
            // A kind of entry is kept by its number and shown by its name.
            val category = (value as? Number)?.takeIf { field == "category" }?.let { context.getString(categoryLabel(Entry.Slot.Category.values()[it.toInt()])) }
            // A tag id with no document, or any other field, falls back to the value's toString();
            // a category number beyond the enum's range throws. E.g. journal "Work" plus a tag
            // titled "Travel" reads "Work · Travel".
            parts.add(tag?.let { Tag.fromRow(it.properties).title } ?: category ?: value.toString())
        }
        text = parts.joinToString(" · ")
    }
}

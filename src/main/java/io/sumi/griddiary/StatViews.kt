/*
 * JournalViews and TagViews register their map and reduce only when the view has none yet, then
 * return the view. Both use countEntry for entry rows and CountReducer to merge each group.
 */
package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Emitter
import com.couchbase.lite.Mapper
import com.couchbase.lite.Reducer
import com.couchbase.lite.View
import io.sumi.griddiary.couchbase.models.Entry
import io.sumi.griddiary.couchbase.models.Journal

// Views counting the entries of each journal ("journal-stat") and of each tag ("tag-stat"). A
// journal or tag document emits [id, category, title, 0] under its id, each entry emits
// [null, null, null, 1] under its journal and under each of its tags; grouped (level 1), a row's
// key is the journal or tag id and its value [id, category, title, number of entries]. A
// journal's category is the name of its slot category when it keeps one only, else null.

/** The "journal-stat" view; [type] is the journal list's kind (1). */
class JournalViews(val database: Database, val type: Int) {
    fun getView(): View {
        val view = database.getView("journal-stat")
        // The functions are set only while the view has no map, so later calls reuse what the
        // first call registered. type plays no part in the view.
        if (view.map == null) {
            view.setMapReduce(Mapper { document, emitter ->
                when (document["type"]) {
                    "Journal" -> {
                        val categories = Journal.fromRow(document).categories
                        // A journal with no categories, or with two or more, gets a null category.
                        val category = if (categories.size == 1) categories[0].name else null
                        emitter.emit(document["_id"], listOf(document["_id"], category, document["title"], 0))
                    }
                    "Entry" -> (document["journal"] as? String)?.let { emitter.countEntry(it) }
                }
            }, CountReducer, "1.0")
        }
        return view
    }
}

/** The "tag-stat" view; [type] is the tag list's kind (2). */
class TagViews(val database: Database, val type: Int) {
    fun getView(): View {
        val view = database.getView("tag-stat")
        if (view.map == null) {
            view.setMapReduce(Mapper { document, emitter ->
                when (document["type"]) {
                    "Tag" -> emitter.emit(document["_id"], listOf(document["_id"], null, document["title"], 0))
                    "Entry" -> Entry.fromRow(document).tags.toSet().forEach { emitter.countEntry(it) }
                }
            }, CountReducer, "1.0")
        }
        return view
    }
}

/**
 * Entry rows carry no id, category or title, only a count of 1.
 */
private fun Emitter.countEntry(key: String) = emit(key, listOf(null, null, null, 1))

/** Sums the counts of one group; the id, category and title come from its document's row. */
private object CountReducer : Reducer {
    override fun reduce(keys: List<Any?>, values: List<Any?>, rereduce: Boolean): Any {
        // Each of the three fields is taken from the first row that has it. Values
        // [null,null,null,1], [id,c,t,0] and [null,null,null,1] give [id, c, t, 2].
        val result = arrayOfNulls<Any>(3).toMutableList<Any?>()
        var count = 0
        for (value in values) {
            val row = value as List<*>
            for (i in 0 until 3) {
                // On rereduce the values are earlier results of this reducer, which have the same
                // four-slot shape, so the same merge applies.
                if (result[i] == null) result[i] = row[i]
            }
            // row[3] must be a Number. Header rows add 0 to the count.
            count += (row[3] as Number).toInt()
        }
        result.add(count)
        return result
    }
}

package io.sumi.griddiary

import com.couchbase.lite.Database
import com.couchbase.lite.Mapper
import com.couchbase.lite.Reducer
import com.couchbase.lite.View

/**
 * The tags of the entries: grouped by tag id, a row per tag whose value is [tag id, newest entry
 * date, oldest entry date, number of entries].
 */
class TagViewBuilder(private val database: Database, private val positionInDoc: Int) {
    fun build(): View = database.getView("explore-tags").apply {
        setMapReduce(Mapper { document, emitter ->
            if (document["type"] == "Entry") {
                val date = (document["slot"] as? Map<*, *>)?.let { slot ->
                    listOf("year", "month", "day").joinToString("-") { "%02d".format((slot[it] as? Number)?.toInt() ?: 0) }
                } ?: ""
                (document["tags"] as? List<*>)?.filterIsInstance<String>()?.forEach { emitter.emit(it, date) }
            }
        }, Reducer { keys, values, _ ->
            val dates = values.map { it as String }.sorted()
            listOf(keys.first(), dates.last(), dates.first(), keys.size)
        }, "1")
    }
}

/*
 * Keeps two sort configs, journals and tags, each read lazily from one preferences file and cached
 * in the companion until the app instance changes. Callers change the fields of the object
 * INSTANCE() or TAG() returns, then call save() or saveTag() to write that same cached object
 * back.
 */
package io.sumi.griddiary.types

import android.content.Context
import io.sumi.griddiary.GridDiaryApp
import org.json.JSONArray

/**
 * How a list is ordered: by [source] in [direction], or, for journals, in the user's own order
 * ([sortedList], journal ids). One config for the journals ([INSTANCE]) and one for the tags
 * ([TAG]), each kept in the app's preferences by [save] and [saveTag].
 */
class ItemSortConfig(
    var source: SortSource,
    var direction: SortDirection,
    var sortedList: List<String>
) {
    enum class SortSource { TITLE, CREATED_AT, ENTRY_COUNT, CUSTOM }

    enum class SortDirection { ASC, DESC }

    companion object {
        private const val PREFERENCES = "io.sumi.griddiary.sort"
        private var app: GridDiaryApp? = null
        private var journal: ItemSortConfig? = null
        private var tag: ItemSortConfig? = null

        /** The journals' config, read once per run of the app. */
        fun INSTANCE(): ItemSortConfig {
            loaded()
            return journal ?: load("journal").also { journal = it }
        }

        /** The tags' config, read once per run of the app. */
        fun TAG(): ItemSortConfig {
            loaded()
            return tag ?: load("tag").also { tag = it }
        }

        fun save() = store("journal", INSTANCE())

        fun saveTag() = store("tag", TAG())

        private fun loaded() {
            // Identity, not equality: a new GridDiaryApp instance drops both caches so the next
            // read goes back to preferences.
            if (app !== GridDiaryApp.instance) {
                app = GridDiaryApp.instance
                journal = null
                tag = null
            }
        }

        private fun preferences() = GridDiaryApp.instance.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        private fun load(name: String): ItemSortConfig {
            val preferences = preferences()
            // The custom order is stored as a JSON array string of journal ids; a missing key
            // gives an empty list.
            val order = JSONArray(preferences.getString("$name.sortedList", "[]"))
            return ItemSortConfig(
                SortSource.valueOf(preferences.getString("$name.source", SortSource.CREATED_AT.name)!!),
                SortDirection.valueOf(preferences.getString("$name.direction", SortDirection.ASC.name)!!),
                (0 until order.length()).map { order.getString(it) }
            )
        }

        private fun store(name: String, config: ItemSortConfig) {
            // apply() writes in the background, while the cached object already holds the new
            // values.
            preferences().edit()
                .putString("$name.source", config.source.name)
                .putString("$name.direction", config.direction.name)
                .putString("$name.sortedList", JSONArray(config.sortedList).toString())
                .apply()
        }
    }
}

/*
 * Turns each LiveQuery change event into CountEntry pairs and publishes them into channel by
 * launching a coroutine on scope. The kind fixed at construction picks the branch. Kind 0 passes
 * the raw event to QueryRowsUpdater. Kinds 1, 3 and all other values read a map from the first
 * row. Kind 2 reads the fourth element of each row's list value.
 */
package io.sumi.griddiary

import com.couchbase.lite.LiveQuery
import kotlinx.coroutines.launch

class LiveQueryChangeHandler(
    val scope: CoroutineScope,
    val channel: MutableState,
    val kind: Int,
) : LiveQuery.ChangeListener {

    override fun changed(event: LiveQuery.ChangeEvent?) {
        when (kind) {
            0 -> {
                scope.launch(block = QueryRowsUpdater(channel, event))
            }

            1 -> {
                // The event is asserted non-null here. With zero rows nothing is launched, so
                // channel keeps whatever it last held.
                if (event!!.rows.count > 0) {
                    val row = event.rows.getRow(0)
                    val raw = row.value as HashMap<String, Int>
                    val pairs = ArrayList<CountEntry>()
                    raw.let { map ->
                        for (key in map.keys) {
                            val num = map[key]
                            if (num != null) pairs.add(CountEntry(key, num))
                        }
                    }
                    // Sorting is skipped for zero or one entry, and each kind passes its own code
                    // to EntryComparator.
                    if (pairs.size > 1) pairs.sortWith(EntryComparator(15))
                    scope.launch(block = SetStateCoroutine(channel, pairs))
                }
            }

            2 -> {
                val pairs = ArrayList<CountEntry>()
                // A null event or null rows still launches SaveListContinuation, with an empty
                // list.
                event?.rows?.let { qrs ->
                    for (row in qrs) {
                        (row.value as List<Any>).let { list ->
                            if (list.size > 3) pairs.add(CountEntry(row.key as String, list[3] as Int))
                        }
                    }
                }
                if (pairs.size > 1) pairs.sortWith(EntryComparator(16))
                scope.launch(block = SaveListContinuation(channel, pairs))
            }

            3 -> {
                // Like kind 1, an event with no rows publishes nothing.
                if (event!!.rows.count == 0) return
                val raw = event.rows.getRow(0).value as HashMap<String, Int>
                val pairs = ArrayList<CountEntry>()
                pairs.clear()
                for (key in raw.keys) {
                    val num = raw[key]
                    if (num != null) pairs.add(CountEntry(key, num))
                }
                if (pairs.size > 1) pairs.sortWith(EntryComparator(17))
                scope.launch(block = SetValueContinuation(channel, pairs))
            }

            else -> {
                if (event!!.rows != null && event.rows.count > 0) {
                    val row = event.rows.getRow(0)
                    // Unlike kinds 1 and 3, the keys are read as Int here, and the pairs are
                    // published unsorted.
                    val raw = row.value as HashMap<Int, Int>
                    val pairs = ArrayList<CountEntry>()
                    for (key in raw.keys) {
                        val num = raw[key]
                        if (num != null) {
                            pairs.add(CountEntry(key, num))
                        }
                    }
                    scope.launch(block = ItemsSetterContinuation(channel, pairs))
                }
            }
        }
    }
}

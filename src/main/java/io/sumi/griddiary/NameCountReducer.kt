/*
 * Counts rows per key: keys "a", "b", "a" reduce to {a=2, b=1}; null keys and all values are
 * ignored.
 */
package io.sumi.griddiary

import com.couchbase.lite.Reducer

/** Reduces rows keyed by a name to one map from each name to its number of rows. */
object NameCountReducer : Reducer {
    override fun reduce(keys: List<Any?>, values: List<Any?>, rereduce: Boolean): Any =
        HashMap<Any, Int>().apply { keys.filterNotNull().forEach { merge(it, 1, Int::plus) } }
}

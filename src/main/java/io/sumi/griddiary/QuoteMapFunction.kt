/*
 * Keys each custom quote by createdAt so the view sorts by it; a quote without createdAt gets an
 * empty-string key, and the value is null.
 */
package io.sumi.griddiary

import com.couchbase.lite.Emitter
import com.couchbase.lite.Mapper

/** The map of the "custom-quote" view: each quote the user wrote, in the order written. */
object QuoteMapFunction : Mapper {
    override fun map(document: MutableMap<String, Any>, emitter: Emitter) {
        if (document["type"] == "CustomQuote") {
            emitter.emit(document["createdAt"] ?: "", null)
        }
    }
}

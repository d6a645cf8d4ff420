/*
 * Map function keyed by createdAt: kind 0 selects custom prompts and any other kind custom quotes.
 * Each row's value is null, and rows sort by whatever createdAt holds.
 */
package io.sumi.griddiary

import com.couchbase.lite.Emitter
import com.couchbase.lite.Mapper

/**
 * The maps of the custom item views, each item under the time it was made: kind 0 the custom
 * prompts ("custom-prompt"), kind 1 the custom quotes ("custom-quote").
 */
class ViewMapper(val kind: Int) : Mapper {
    override fun map(document: Map<String, Any?>, emitter: Emitter) {
        if (document["type"] == (if (kind == 0) "CustomPrompt" else "CustomQuote")) {
            emitter.emit(document["createdAt"], null)
        }
    }
}

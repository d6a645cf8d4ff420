package io.sumi.griddiary

import com.couchbase.lite.Mapper

/** The map of the "custom-prompt" view: each custom prompt, under the time it was made. */
object PromptViewMapper {
    @JvmField
    val MAP = Mapper { document, emitter ->
        if (document["type"] == "CustomPrompt") {
            emitter.emit(document["createdAt"], null)
        }
    }
}

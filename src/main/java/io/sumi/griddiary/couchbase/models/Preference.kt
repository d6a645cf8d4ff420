/*
 * Reads the Preference document's three string lists once at construction, in their stored order;
 * a missing list becomes empty, so none of them is ever null.
 */
package io.sumi.griddiary.couchbase.models

/** The synced preference document ("type": "Preference"): hidden prompts and quotes, journal order. */
class Preference(properties: Map<String, Any?>) : BaseModel(properties) {
    val obscuredPrompts: List<String> = stringList(properties, "obscuredPrompts") ?: emptyList()
    val obscuredQuotes: List<String> = stringList(properties, "obscuredQuotes") ?: emptyList()
    val orderedJournals: List<String> = stringList(properties, "orderedJournals") ?: emptyList()

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Preference = Preference(properties)
    }
}

/*
 * Reads a Prompt document's fields once at construction. The category is stored as text holding an
 * ordinal: "1" gives the second Category value, while text that is not a whole number, or that
 * falls outside the values, leaves category null.
 */
package io.sumi.griddiary.couchbase.models

/** A custom prompt ("type": "Prompt"): a title, a category and its questions. */
class Prompt(properties: Map<String, Any?>) : BaseModel(properties) {
    val title: String = stringOrEmpty(properties, "title")
    /** The slot kind, stored by the prompt editor as its ordinal in text ("categoryStringValue"). */
    val category: Entry.Slot.Category? =
        stringOrNull(properties, "categoryStringValue")?.toIntOrNull()?.let { Entry.Slot.Category.values().getOrNull(it) }
    val questions: List<String> = stringList(properties, "questions") ?: emptyList()

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Prompt = Prompt(properties)
    }
}

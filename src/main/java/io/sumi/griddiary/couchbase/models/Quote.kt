/*
 * Reads a CustomQuote document's content and author once at construction; only the author may be
 * null.
 */
package io.sumi.griddiary.couchbase.models

/** A custom quote ("type": "CustomQuote"): its text and author. */
class Quote(properties: Map<String, Any?>) : BaseModel(properties) {
    val content: String = stringOrEmpty(properties, "content")
    val author: String? = stringOrNull(properties, "author")

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Quote = Quote(properties)
    }
}

/*
 * Adds an attachment document's width and height to the shared BaseModel fields.
 */
package io.sumi.griddiary.couchbase.models

/** An attachment document ("type": "Attachment") holding an image as its "raw" attachment. */
class Attachment(properties: Map<String, Any?>) : BaseModel(properties) {
    /**
     * Any number type is accepted and truncated to Int; a missing or non-numeric value gives null.
     */
    val width: Int? = (properties["width"] as? Number)?.toInt()
    val height: Int? = (properties["height"] as? Number)?.toInt()

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Attachment = Attachment(properties)
    }
}

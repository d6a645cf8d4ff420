/*
 * Reads a Template document's title and grid ids once; the ids keep their stored order, and a
 * missing list becomes empty.
 */
package io.sumi.griddiary.couchbase.models

/** A template ("type": "Template"): a title and the ids of its grids. */
class Template(properties: Map<String, Any?>) : BaseModel(properties) {
    val title: String = stringOrEmpty(properties, "title")
    val grids: List<String> = stringList(properties, "grids") ?: emptyList()

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Template = Template(properties)
    }
}

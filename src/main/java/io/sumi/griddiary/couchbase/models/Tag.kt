/*
 * Equality and hash of a Tag go by id alone, so two Tag objects for one document match in sets and
 * maps even when their titles or entryCount differ.
 */
package io.sumi.griddiary.couchbase.models

/** A tag ("type": "Tag"); entryCount is filled in by the tag query. */
class Tag(properties: Map<String, Any?>) : BaseModel(properties) {
    val title: String = stringOrEmpty(properties, "title")
    var entryCount: Int = 0

    override fun equals(other: Any?): Boolean = other is Tag && other.id == id

    override fun hashCode(): Int = id.hashCode()

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Tag = Tag(properties)
    }
}

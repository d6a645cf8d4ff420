/*
 * Reads the fields every stored model shares from a document's property map, and offers helpers
 * that subclasses use for typed lookups.
 */
package io.sumi.griddiary.couchbase.models

/**
 * What every stored model shares: its document id and the creation and update stamps kept in the
 * document's properties ("createdAt", "updatedAt", "creationDevice", "updateDevice", "uuid").
 */
abstract class BaseModel(properties: Map<String, Any?>) {
    /**
     * A missing or non-string "_id" becomes the empty string.
     */
    val id: String = properties["_id"] as? String ?: ""
    val uuid: String? = stringOrNull(properties, "uuid")
    val createdAt: String = stringOrEmpty(properties, "createdAt")
    val updatedAt: String = stringOrEmpty(properties, "updatedAt")
    val creationDevice: String? = stringOrNull(properties, "creationDevice")
    val updateDevice: String? = stringOrNull(properties, "updateDevice")

    companion object {
        @JvmStatic
        fun stringOrNull(properties: Map<String, Any?>, key: String): String? = properties[key] as? String

        @JvmStatic
        fun stringOrEmpty(properties: Map<String, Any?>, key: String): String = stringOrNull(properties, key) ?: ""

        // Items that are not strings are dropped, so ["a", 3, "b"] gives ["a", "b"]; the result is
        // null when the key is missing or its value is not a list.
        @Suppress("UNCHECKED_CAST")
        internal fun stringList(properties: Map<String, Any?>, key: String): List<String>? =
            (properties[key] as? List<*>)?.filterIsInstance<String>()
    }
}

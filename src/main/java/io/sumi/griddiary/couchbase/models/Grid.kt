package io.sumi.griddiary.couchbase.models

import java.security.MessageDigest

/**
 * One grid of an entry or template ("type": "Grid"): title, text content, attachment ids, and the
 * MD5 of the template text it started from.
 */
class Grid(properties: Map<String, Any?>) : BaseModel(properties) {
    val entry: String? = stringOrNull(properties, "entry")
    val title: String = stringOrEmpty(properties, "title")
    val content: String = stringOrEmpty(properties, "content")
    val attachments: List<String>? = stringList(properties, "attachments")
    val templateContentMD5: String? = stringOrNull(properties, "templateContentMD5")

    /** True while the stored text is encrypted ("encryptedID" set by encryption). */
    val shouldDecrypt: Boolean = properties["encryptedID"] is String

    /** True while the content is still the template text it was made from. */
    fun isContentDefault(): Boolean = templateContentMD5 != null && templateContentMD5 ==
        MessageDigest.getInstance("MD5").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Grid = Grid(properties)
    }
}

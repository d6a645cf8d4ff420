/*
 * Reads a Grid document's property map once, when the object is built. Whether the text is
 * encrypted is decided at once from its prefix, but the text is opened only on the first read of
 * content, with whatever key CryptoState holds then, and the result is kept.
 */
package io.sumi.griddiary.couchbase.models

import io.sumi.griddiary.CryptoConfig
import io.sumi.griddiary.CryptoState
import io.sumi.griddiary.SharedUtils
import java.security.MessageDigest

/**
 * One grid of an entry or template ("type": "Grid"): title, text content, attachment ids, and the
 * MD5 of the template text it started from.
 */
class Grid(properties: Map<String, Any?>) : BaseModel(properties) {
    val entry: String? = stringOrNull(properties, "entry")
    val title: String = stringOrEmpty(properties, "title")
    private val storedContent: String = stringOrEmpty(properties, "content")
    val attachments: List<String>? = stringList(properties, "attachments")
    /**
     * Compared with 32 lowercase hex digits, two per MD5 byte, so a byte of -1 gives ff; while no
     * key is held, the stored text is what gets hashed.
     */
    val templateContentMD5: String? = stringOrNull(properties, "templateContentMD5")

    /** True while the stored text is encrypted (it begins with CryptoConfig's prefix, whatever the key). */
    val shouldDecrypt: Boolean = storedContent.startsWith(CryptoConfig(ByteArray(0)).prefix)

    /** The text: an encrypted one opened with the device's key; without that key, as stored. */
    val content: String by lazy { SharedUtils.decryptStringOrKeep(storedContent, CryptoState.encryptionKey) }

    /** True while the content is still the template text it was made from. */
    fun isContentDefault(): Boolean = templateContentMD5 != null && templateContentMD5 ==
        MessageDigest.getInstance("MD5").digest(content.toByteArray()).joinToString("") { "%02x".format(it) }

    companion object {
        @JvmStatic
        fun fromRow(properties: Map<String, Any?>): Grid = Grid(properties)
    }
}

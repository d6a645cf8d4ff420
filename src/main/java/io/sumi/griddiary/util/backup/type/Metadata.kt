package io.sumi.griddiary.util.backup.type

/**
 * The metadata.json of a backup snapshot: when and on which device it was taken, the size of its
 * database, the user it belongs to and the attachment files it needs.
 */
class Metadata(
    val creationDate: String,
    val fileSize: Long,
    val deviceName: String?,
    val uid: String?,
    val attachments: List<String>?,
)

package io.sumi.griddiary.util.data.gdjson2.type

/** One grid of an entry or template; links in content name attachments, grids and entries by uuid. */
class Grid(
    val title: String?,
    var content: String?,
    val attachments: List<Attachment>?,
    val templateContentMD5: String?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt) {

    /** The stored properties of the grid document this grid becomes. */
    fun toProperties(): Map<String, Any?> = hashMapOf(
        "type" to "Grid",
        "title" to title,
        "content" to content,
        "templateContentMD5" to templateContentMD5,
        "creationDevice" to creationDevice,
        "updateDevice" to updateDevice,
        "createdAt" to createdAt,
        "updatedAt" to updatedAt,
    )
}

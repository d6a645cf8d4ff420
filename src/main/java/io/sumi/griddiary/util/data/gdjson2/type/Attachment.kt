package io.sumi.griddiary.util.data.gdjson2.type

/** An attachment of a grid; its bytes are the file Attachments/<fileName> beside the JSON. */
class Attachment(
    val fileName: String,
    val contentType: String?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

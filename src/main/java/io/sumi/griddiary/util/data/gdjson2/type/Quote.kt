package io.sumi.griddiary.util.data.gdjson2.type

/** A quote the user wrote. */
class Quote(
    val author: String?,
    val content: String?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

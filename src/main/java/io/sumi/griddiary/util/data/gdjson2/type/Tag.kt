/*
 * A user's tag and its title; entries and templates list tags by this uuid.
 */
package io.sumi.griddiary.util.data.gdjson2.type

class Tag(
    val title: String?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

package io.sumi.griddiary.util.data.gdjson2.type

/** A prompt the user wrote; category is the ordinal of its slot category (day, week, month, year). */
class Prompt(
    val category: Int,
    val title: String?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

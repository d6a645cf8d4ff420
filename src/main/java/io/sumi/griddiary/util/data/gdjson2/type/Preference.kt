package io.sumi.griddiary.util.data.gdjson2.type

/** The prompts and quotes the user hid. */
class Preference(
    val obscuredPrompts: List<String>?,
    val obscuredQuotes: List<String>?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

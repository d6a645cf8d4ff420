package io.sumi.griddiary.util.data.gdjson2.type

/**
 * A journal: categories are the raw values of the slot categories it keeps (0 day, 1 week, 2 month,
 * 3 year), coverBlob names its cover file in Attachments, the templates are template uuids.
 */
class Journal(
    val title: String,
    val categories: List<Int>,
    val coverBlob: String?,
    val entries: List<Entry>,
    val dayTemplate: String?,
    val weekTemplate: String?,
    val monthTemplate: String?,
    val yearTemplate: String?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

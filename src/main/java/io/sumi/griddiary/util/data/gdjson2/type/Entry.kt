package io.sumi.griddiary.util.data.gdjson2.type

/** An entry of a journal: the slot of time it is written for, its grids, stickers and tag uuids. */
class Entry(
    val slot: Slot,
    val grids: List<Grid>,
    val stickers: List<String>?,
    val tags: List<String>?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

/*
 * A template: its title, grids, stickers and tag uuids; shaped like Entry but with no slot.
 */
package io.sumi.griddiary.util.data.gdjson2.type

class Template(
    val title: String?,
    val grids: List<Grid>,
    val stickers: List<String>?,
    val tags: List<String>?,
    uuid: String,
    creationDevice: String?,
    updateDevice: String?,
    createdAt: String?,
    updatedAt: String?,
) : BaseModel(uuid, creationDevice, updateDevice, createdAt, updatedAt)

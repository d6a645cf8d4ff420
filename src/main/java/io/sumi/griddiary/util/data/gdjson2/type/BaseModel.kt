package io.sumi.griddiary.util.data.gdjson2.type

/**
 * What every object of a GridDiary.json (version 2) file shares: a uuid of its own, and the
 * devices and times it was made and last changed on.
 */
abstract class BaseModel(
    val uuid: String,
    val creationDevice: String?,
    val updateDevice: String?,
    val createdAt: String?,
    val updatedAt: String?,
)

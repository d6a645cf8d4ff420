package io.sumi.griddiary.util.data.dayone.type

/** A photo of a Day One entry; its file is photos/<md5>.<type> in the export. */
class DayOnePhoto(
    val identifier: String,
    val md5: String,
    val type: String?,
)

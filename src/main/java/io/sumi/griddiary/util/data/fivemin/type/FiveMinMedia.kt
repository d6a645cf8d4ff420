package io.sumi.griddiary.util.data.fivemin.type

/** A media file of a Five Minute Journal day; file is its path inside the export. */
class FiveMinMedia(
    val file: String,
    val type: String?,
)

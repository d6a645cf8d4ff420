package io.sumi.griddiary.util.data.fivemin.type

/**
 * One day of a Five Minute Journal export: its date (yyyy-MM-dd), each question with the answer
 * written to it, in order, and the media files kept with the day.
 */
class FiveMinRecord(
    val date: String,
    val answers: Map<String, String>?,
    val media: List<FiveMinMedia>?,
) {
    /** The day's photos; other media (sound) are left out. */
    fun images(): List<FiveMinMedia> = media.orEmpty().filter { it.type == null || it.type == "image" }
}

package io.sumi.griddiary.util.data.dayone.type

/**
 * A Day One entry: when it was written (ISO 8601), its Markdown text, tags, photos and weather.
 * Photos are shown in the text as "![](dayone-moment://<identifier>)".
 */
class DayOneEntry(
    val uuid: String?,
    val creationDate: String,
    val text: String?,
    val tags: List<String>?,
    val photos: List<DayOnePhoto>?,
    val weather: DayOneWeather?,
)

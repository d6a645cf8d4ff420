package io.sumi.griddiary.util.data.dayone.type

/** One journal file of a Day One export (the .json files at the top of its zip). */
class DayOneJSON(
    val entries: List<DayOneEntry>?,
)

package io.sumi.griddiary.util.data.gdjson1.type

/** One grid of a version 1 entry: its text and the names of its attachment files beside it. */
class GDGrid(
    val content: String?,
    val attachments: List<String>?,
)

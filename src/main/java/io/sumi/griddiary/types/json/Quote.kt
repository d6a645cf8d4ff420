package io.sumi.griddiary.types.json

/** A bundled quote: its text and author. */
data class Quote(
    val content: String,
    val author: String?
)

package io.sumi.griddiary.types.json

/** A grid of a bundled template: its title and the text it starts with. */
data class Template(val title: String, val content: String)

package io.sumi.griddiary.util.data.gdjson1.type

/** A version 1 template (a .gdtemplate file): its title and the question of each grid. */
class GDTemplate(
    val title: String?,
    val items: List<String>,
)

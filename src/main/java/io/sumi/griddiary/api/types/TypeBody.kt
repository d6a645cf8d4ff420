/*
 * Carries a diary as a payload string, a title and its grids, each grid with an id, title and
 * content.
 */
package io.sumi.griddiary.api.types

/** An entry as the Type app's diary API sends and receives it. */
class TypeBody(val diary: Diary) {
    class Diary(val payload: String, val grids: List<Grid>, val title: String)

    class Grid(val id: String, val title: String, val content: String)
}

/*
 * Formats a grid as a level-three markdown heading, a blank line, then its content.
 */
package io.sumi.griddiary.fragment.entry

import io.sumi.griddiary.couchbase.models.Grid

internal object GridTextMapper : (Grid) -> String by { grid: Grid ->
    "### ${grid.title}\n\n${grid.content}"
}

/*
 * Keeps only grids whose content is neither null nor zero length.
 */
package io.sumi.griddiary.fragment.entry

import android.text.TextUtils
import io.sumi.griddiary.couchbase.models.Grid

internal object NonEmptyGridFilter : (Grid) -> Boolean by { grid: Grid ->
    !TextUtils.isEmpty(grid.content)
}

/*
 * Appends one empty title and one empty content together, so the fragment's two lists stay the
 * same length and index i names one grid.
 */
package io.sumi.griddiary

import io.sumi.griddiary.fragment.entry.BaseEntryFragment

/** Adds an empty grid at the end of a page. */
object GridAdder {
    @JvmStatic
    fun addGrid(fragment: BaseEntryFragment) {
        fragment.titles.add("")
        fragment.contents.add("")
    }
}

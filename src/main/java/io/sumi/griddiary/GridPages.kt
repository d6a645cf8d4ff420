/*
 * Only groups the PageLoader interface. Either getter may return null, which saveGrids turns into
 * an empty string.
 */
package io.sumi.griddiary

/** The grids of an entry or template page, by position. */
class GridPages {
    interface PageLoader {
        fun getPageTitle(index: Int): String?
        fun getPageContent(index: Int): String?
    }
}

/*
 * Runnables that redraw one part of the explore screen after its data arrived; each does nothing
 * once the fragment's binding is gone.
 */
package io.sumi.griddiary

import io.sumi.griddiary.fragment.main.MainExploreFragment
import io.sumi.griddiary2.R

/** Shows the gallery's newest photos (0) or the grid titles (1) once their query has answered. */
class SectionRefresher(private val fragment: MainExploreFragment, private val section: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        // Any section other than 0 refreshes the title list.
        when (section) {
            // At most five photos show; galleryRows values are read as strings, and null rows give
            // an empty strip.
            0 -> binding.gallery.setAttachments(fragment.galleryRows?.map { it.value as String }.orEmpty().take(5))
            else -> binding.titleRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

/** Shows how many years have entries (0) or each year's count (1) once their query has answered. */
class StatsRefresher(private val fragment: MainExploreFragment, private val section: Int) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        when (section) {
            // The year count both picks the plural form and fills in its number.
            0 -> binding.statInfo.text = fragment.resources.getQuantityString(R.plurals.explore_years, fragment.years.size, fragment.years.size)
            else -> binding.yearRecyclerView.adapter?.notifyDataSetChanged()
        }
    }
}

/** Shows the stickers once their query has answered. */
class StickerRefresher(private val fragment: MainExploreFragment, private val section: Int) : Runnable {
    /**
     * Reached through safe calls, so a missing binding or adapter skips the refresh.
     */
    override fun run() {
        fragment.binding?.stickerRecyclerView?.adapter?.notifyDataSetChanged()
    }
}

/** Shows the tags once their query has answered. */
class TagRefresher(private val fragment: MainExploreFragment, private val section: Int) : Runnable {
    override fun run() {
        fragment.binding?.tagRecyclerView?.adapter?.notifyDataSetChanged()
    }
}

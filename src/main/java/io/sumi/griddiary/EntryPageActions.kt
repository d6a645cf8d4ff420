/*
 * Extension functions for editing a page's grids. JvmName makes Java see them as static methods of
 * EntryPageActions that take the fragment first.
 */
@file:JvmName("EntryPageActions")

package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.fragment.entry.BaseEntryFragment
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView

/** Closes whatever popup the view opened; a plain view opens none. */
fun View.dismissPopup() {
}

/** Redraws the page's grids for its edit mode: padded, with remove buttons, draggable. */
fun BaseEntryFragment.applyEditMode() {
    val list = findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView
    // The drag helper is detached outside edit mode so touches stop starting drags. Rebinding then
    // redraws every grid for the current mode.
    itemTouchHelper?.attachToRecyclerView(if (isEditMode()) list else null)
    list.adapter?.notifyDataSetChanged()
}

/** Adds an empty grid to the page. */
fun BaseEntryFragment.openGridSettings() {
    // A blank title and a blank content are added together, keeping both lists the same length.
    titles.add("")
    contents.add("")
    (findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView).adapter?.notifyItemInserted(titles.size - 1)
    // Span count, views and saved data are updated in the same order used after removing a grid.
    updateSpanCount()
    updateViews()
    onDataChanged()
}

/**
 * Titles already issued are filtered out, so once all eight are used, pickRandomTitle returns
 * null.
 */
private val QUESTIONS = listOf(
    "What made me happy today?", "What did I learn?", "What am I grateful for?", "What would I do differently?",
    "Who did I meet?", "What did I eat?", "What is on my mind?", "What am I looking forward to?",
)

/** A random grid title not in [issued]; null when none is left. */
fun BaseEntryFragment.pickRandomTitle(issued: List<String>): String? =
    QUESTIONS.filter { it !in issued }.randomOrNull()

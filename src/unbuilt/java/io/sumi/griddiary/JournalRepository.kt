/*
 * Finds the journal for a slot and builds the circle marker bitmap. getJournal first tries the
 * journal id stored for the slot. If that id is blank or has no document, it falls back to the
 * "journal-stat" view, loading each listed journal with its entry count, sorting them and
 * returning the first. Any exception in that fallback turns into null. createCircleBackground
 * returns an image resource under Material You, or else renders a theme-filled rounded shape into
 * a bitmap.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.StateSet
import io.sumi.griddiary.couchbase.models.Journal
import io.sumi.griddiary2.R
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

abstract class JournalRepository {

    companion object {
        @JvmStatic
        fun getJournal(context: Context, slot: Int): Journal? {
            val journalId = context.journalIdAt(slot)
            if (!journalId.isNullOrBlank()) {
                val journalDoc = AppDatabaseHolder.database.getExistingDocument(journalId)
                if (journalDoc != null) {
                    return Journal.fromRow(journalDoc.properties)
                }
            }
            return kotlin.runCatching {
                val journalStatView = AppDatabaseHolder.database.getView("journal-stat")
                // The map/reduce is attached only when the view has no map yet, so repeated calls
                // reuse it.
                if (journalStatView.map == null) {
                    journalStatView.setMapReduce(
                        EntryMapFunction.JOURNAL_STAT,
                        AppReducer.TOTAL_REDUCER,
                        "1.0"
                    )
                }
                val statQuery = journalStatView.createQuery()
                // Group level 1 collapses rows by the first key part, giving one reduced row per
                // journal id.
                statQuery.groupLevel = 1

                val result = statQuery.run()
                if (result != null  && result.count > 0.toLong()) {
                    val journals = mutableListOf<Journal>()
                    for (row in result) {
                        val key = row.key as String
                        val journalDoc = CouchbaseStore.database.getExistingDocument(key)
                        if (journalDoc != null) {
                            val journal = Journal.fromRow(journalDoc.properties)
                            val values = row.value as List<Any>
                            // Element 3 of the reduced value is read as the entry count. A
                            // non-list value or a non-Int there throws, and runCatching turns the
                            // whole lookup into null.
                            journal.entryCount = values[3] as Int
                            journals.add(journal)
                        }
                    }
                    journals.sortJournals()
                    // If no row's key has a document, the list is empty and indexing throws, which
                    // also yields null.
                    journals[0]
                } else {
                    null
                }
            }.getOrNull()
        }

        @JvmStatic
        fun createCircleBackground(): DiaryMarker {
            return if (isMaterialYouEnabled()) {
                ImageResource(
                    R.drawable.ic_circle_material_you
                )
            } else {
                AtomicInteger(1)
                val transforms = TreeMap<Int, (Drawable) -> Drawable>()
                val themeColor = getThemeColorRes()
                val shape = GradientDrawable()
                var drawable: Drawable = shape
                shape.setShape(GradientDrawable.RECTANGLE)
                val radius = 28f
                // The eight values are x/y radius pairs for the four corners, all set to 28.
                shape.setCornerRadii(
                    floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                )
                val fillStates = ArrayList<IntArray>()
                val fillColors = ArrayList<Int>()
                fillStates.add(StateSet.WILD_CARD)
                fillColors.add(themeColor)
                // A single wildcard state gives the theme color in every view state.
                shape.setColor(ColorStateList(fillStates.toTypedArray(), fillColors.toIntArray()))
                // Passing -1 leaves the shape with no intrinsic size, so renderToBitmap sets the
                // output size.
                shape.setSize(-1, -1)
                val strokeStates = ArrayList<IntArray>()
                val strokeColors = ArrayList<Int>()
                strokeStates.add(StateSet.WILD_CARD)
                strokeColors.add(-12303292)
                shape.setStroke(
                    0,
                    ColorStateList(strokeStates.toTypedArray(), strokeColors.toIntArray()),
                    0f,
                    0f
                )
                for (transform in transforms.values) {
                    drawable = transform(drawable)
                }
                // The marker is rasterized at a fixed 28 by 28 pixels.
                BitmapMarker(drawable.renderToBitmap(28, 28))
            }
        }
    }
}

/*
 * Click listeners for the explore screen's lists. Each finds its view's place in the RecyclerView
 * and reads that row from the fragment's lists. It then starts a screen for that row, mostly the
 * timeline filtered by sticker, tag or year.
 */
package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.explore.GridWithTitleActivity
import io.sumi.griddiary.activity.explore.TimelineActivity
import io.sumi.griddiary.fragment.main.MainExploreFragment

/** The place of an explore item in its list. */
private fun positionOf(view: View): Int = (view.parent as? RecyclerView)?.getChildAdapterPosition(view) ?: RecyclerView.NO_POSITION

/** Opens the grids that have the clicked title. */
class TitleClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A view outside any RecyclerView or not bound gives NO_POSITION, -1, for which getOrNull
        // is null, so the click does nothing.
        val title = fragment.titles.getOrNull(positionOf(view))?.name ?: return
        fragment.startActivity(GridWithTitleActivity.createIntent(view.context, title))
    }
}

/** Opens the timeline of the entries that carry the clicked sticker. */
class StickerClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val sticker = fragment.stickers.getOrNull(positionOf(view))?.name ?: return
        fragment.startActivity(TimelineActivity.createIntent(view.context, EntryParams(filter = mapOf("stickers" to sticker)), sticker))
    }
}

/** Opens the timeline of the entries that carry the clicked tag. */
class TagClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val tag = fragment.tags.getOrNull(positionOf(view))?.name ?: return
        // The tag's id names a document whose "title" string becomes the screen title; a missing
        // document or a non-string title passes null.
        val title = GridDiaryApp.instance.database.getExistingDocument(tag)?.properties?.get("title") as? String
        fragment.startActivity(TimelineActivity.createIntent(view.context, EntryParams(filter = mapOf("tags" to tag)), title))
    }
}

/** Opens the timeline of the clicked year's entries. */
class YearClick(private val view: View, private val fragment: MainExploreFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Checked here because yearAt takes the raw position, with no getOrNull guard in front of
        // it.
        val position = positionOf(view).takeIf { it != RecyclerView.NO_POSITION } ?: return
        val year = MainExploreFragment.yearAt(fragment, position)
        // The year goes to the filter as an Int through toInt and to the screen title as it is.
        fragment.startActivity(TimelineActivity.createIntent(view.context, EntryParams(filter = mapOf("year" to year.toInt())), year))
    }
}

/*
 * Support for a BaseEntryFragment page of grids, covering drawing lines, drag reordering, taps,
 * removal and the guided tour. Everything works on the fragment's parallel titles and contents
 * lists. Whenever positions change, the cached text is cleared and the adapter notified.
 * Long-press dragging is off, so a drag starts only from a touch down in EntryDragTouchListener,
 * and applyEditMode attaches the drag helper to the list only in edit mode. The tour runnable
 * builds a FragmentTaskQueue of five steps and resumes it from a count kept in a preference.
 */
package io.sumi.griddiary

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.EntryEditActivity
import io.sumi.griddiary.activity.GridEditActivity
import io.sumi.griddiary.fragment.bottomsheet.ButtonAlertFragment
import io.sumi.griddiary.fragment.entry.BaseEntryFragment
import io.sumi.griddiary2.R
import java.util.LinkedList

/** Lines of [divider], [size] thick, between the grids of an entry page. */
class GridDividerDecoration(context: android.content.Context, val divider: Drawable, val size: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Like DividerDecoration, only right and bottom gaps are reserved, so lines follow each grid
     * and none comes before the first.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, size, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Here the bottom strip is widened by size to cover the corner, while the right strip
            // stops at child.bottom. For example, size 2 with the child's right at 100 paints the
            // bottom strip to x=102.
            divider.setBounds(child.left, child.bottom, child.right + size, child.bottom + size)
            divider.draw(c)
            divider.setBounds(child.right, child.top, child.right + size, child.bottom)
            divider.draw(c)
        }
    }
}

/** In edit mode a grid is dragged to a new place; the page reorders its grids to match. */
class EntryItemTouchCallback(val fragment: BaseEntryFragment) :
    ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

    /**
     * A drag starts only through startDrag in EntryDragTouchListener, never from a long press.
     */
    override fun isLongPressDragEnabled() = false

    /**
     * May run several times during one drag, each time with the dragged holder's current position
     * and the target's position.
     */
    override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
        val fromPosition = from.bindingAdapterPosition
        val toPosition = to.bindingAdapterPosition
        // Removing and then inserting at the target shifts the items in between. Titles and
        // contents must move identically so each title stays with its content.
        fragment.titles.add(toPosition, fragment.titles.removeAt(fromPosition))
        fragment.contents.add(toPosition, fragment.contents.removeAt(fromPosition))
        // Cleared so that no text cached for the old order is reused after the move.
        fragment.textCache.clear()
        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
        // The adapter is told first so the move animates; the fragment is told afterwards.
        fragment.onItemReordered(fromPosition, toPosition)
        return true
    }

    /**
     * Swipe directions are 0 in the constructor, so no swipe starts and nothing is needed here.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}

/** Opens the grid editor on the grid in [view], for the page of [adapter]. */
class EntryItemClickHelper(val adapter: BaseEntryFragment.EntryGridAdapter, val view: View) {

    fun open() {
        val fragment = adapter.fragment
        // The grid's view holder is found through the view's tag. Without one, the tap is ignored.
        val holder = view.tag as? RecyclerView.ViewHolder ?: return
        val position = holder.bindingAdapterPosition
        // A negative position means the holder is no longer bound to an item, for example during a
        // removal. Read-only pages never open the editor.
        if (position < 0 || fragment.isReadOnly()) return
        // The editor receives the page id, the entry id (null when getEntry gives none), the
        // tapped index and copies of all titles and contents, so later changes to the page lists
        // do not touch what was sent.
        val intent = Intent(view.context, GridEditActivity::class.java)
            .putExtra(GridEditActivity.EXTRA_PAGE, fragment.entryId)
            .putExtra(GridEditActivity.EXTRA_ENTRY, fragment.getEntry()?.id)
            .putExtra(GridEditActivity.EXTRA_INDEX, position)
            .putStringArrayListExtra(GridEditActivity.EXTRA_TITLES, ArrayList(fragment.titles))
            .putStringArrayListExtra(GridEditActivity.EXTRA_CONTENTS, ArrayList(fragment.contents))
        // Started from the fragment, not the activity, so the result for requestCodeEdit comes
        // back to the fragment.
        fragment.startActivityForResult(intent, BaseEntryFragment.requestCodeEdit)
    }
}

/** A tap on a grid opens it in the grid editor, unless the page is arranging its grids. */
class EntryItemClick(val view: View, val adapter: BaseEntryFragment.EntryGridAdapter, val helper: EntryItemClickHelper) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // In edit mode taps are ignored, leaving touches there to dragging and the remove button.
        if (!adapter.fragment.isEditMode()) helper.open()
    }
}

/** In edit mode, the grid [position] is taken off the page. */
class EntryRemoveClick(val adapter: BaseEntryFragment.EntryGridAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val fragment = adapter.fragment
        // A position at or past the end of the list does nothing.
        if (position >= fragment.titles.size) return
        fragment.titles.removeAt(position)
        fragment.contents.removeAt(position)
        fragment.textCache.clear()
        // Everything is bound again, since every position after the removed grid shifts down by
        // one.
        adapter.notifyDataSetChanged()
        // Span count, views and saved data are then updated in the same order openGridSettings
        // uses.
        fragment.updateSpanCount()
        fragment.updateViews()
        fragment.onDataChanged()
    }
}

/** In edit mode, a touch on a grid starts dragging it. */
class EntryDragTouchListener(
    val adapter: BaseEntryFragment.EntryGridAdapter,
    val holder: RecyclerView.ViewHolder,
    val helper: EntryItemClickHelper
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            // itemTouchHelper may be null, in which case nothing starts. applyEditMode attaches
            // the helper to the list only in edit mode.
            adapter.fragment.itemTouchHelper?.startDrag(holder)
        }
        // Returning false leaves the touch to the view's other handlers.
        return false
    }
}

/**
 * Runs before the page's first grid is first drawn: the tour asked for starts from there. It needs
 * an attached activity and the journal's EntryEditFragment two levels up, and shows its five steps
 * one after another from the first not yet seen ("diary.guide.tour.start"; -1 shows none).
 */
class EntryFirstDraw(val view: View, val adapter: BaseEntryFragment.EntryGridAdapter, val target: View) : Runnable {
    override fun run() {
        val fragment = adapter.fragment
        // Cleared before any early return, so the flag is reset even when no tour is shown.
        fragment.pendingFirstDraw = false
        val activity = fragment.activity as? EntryEditActivity ?: return
        // The page must sit two fragments below an EntryEditFragment, whose tabs and journal title
        // are the last two steps.
        val editFragment = fragment.parentFragment?.parentFragment as? EntryEditFragment ?: return
        // findCachedView results are asserted non-null, so a page without the more-actions button
        // or the stickers view throws here.
        val steps = listOf(
            adapter.TutorialStep(R.string.tour_grids, target, false),
            adapter.TutorialStep(R.string.tour_tools, fragment.findCachedView(R.id.buttonMoreActions)!!),
            adapter.TutorialStep(R.string.tour_sticker_tag, fragment.findCachedView(R.id.stickers)!!),
            adapter.TutorialStep(R.string.tour_category, editFragment.getTabLayout()),
            adapter.TutorialStep(R.string.tour_journal, editFragment.requireView().findViewById(R.id.journalTitle))
        )
        val queue = FragmentTaskQueue()
        queue.fragmentActivity = activity
        // Each step becomes a task numbered from 1 out of steps.size; for example, the category
        // step is 4 of 5.
        queue.taskQueue = LinkedList(steps.mapIndexed { i, step -> adapter.showTutorial(activity, i + 1, steps.size, step) })
        queue.finishWhenEmpty = true
        queue.host = IntPreference(activity, "diary.guide.tour.start")
        queue.pendingTask = this
        // The stored count is how many steps were already seen. A value of -1 turns the tour off,
        // so nothing runs.
        queue.retryCount = queue.host.get(0)
        if (queue.retryCount == -1) return
        // Skips the steps that were already shown
        repeat(queue.retryCount) { queue.taskQueue.poll() }
        // With 5 or more steps already seen, the queue is empty and nothing is shown. A stored 2
        // starts at the sticker step.
        if (queue.taskQueue.size > 0) queue.runNextTask()
    }

    /** A step seen marks the tour done; after the last (4) the tour's end is told. */
    fun onTourStep(step: Int) {
        // After step 4 a done dialog is shown. runCatching drops any failure to show it, for
        // example a fragment no longer attached.
        if (step == 4) {
            runCatching {
                val context = view.context
                val dialog = ButtonAlertFragment.Companion(null).newInstance("tour.done", context.getString(R.string.tour_done_title),
                    context.getString(R.string.tour_end), context.getString(R.string.button_done), null, null)
                dialog.show(adapter.fragment.childFragmentManager, dialog.tag)
            }
        }
        // Written after the dialog attempt, so the flag is set even if showing the dialog failed.
        BooleanPreference("diary.guide.tour.done", 0).set(true)
    }
}

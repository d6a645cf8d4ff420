/*
 * Handles drag-to-reorder for two lists, chosen by variant: 0 reorders journals and any other
 * value reorders widget count kinds. Each move updates the backing list and the persisted order,
 * notifies the adapter of the move, and posts a Placeholder event.
 */
package io.sumi.griddiary

import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.types.ItemSortConfig
import io.sumi.griddiary.types.SortedList
import java.util.ArrayList

class ItemMoveCallback(@JvmField val variant: Int) : ReorderCallback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag up, down, start and end; no swipe.
        return 3342387
    }

    override fun clearView(viewHolder: RecyclerView.ViewHolder) {
        // Nothing to reset once a drag ends.
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) {
        when (variant) {
            0 -> {
                val adapter = recyclerView.adapter as JournalAdapter
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // The sorted list copies the journal ids in display order. Both lists then get the
                // same remove-then-insert, so the saved order stays index-aligned with the
                // journals.
                val newSortedList = SortedList()
                val journals = adapter.activity.journals
                newSortedList.addAll(journals.map { it.id })
                val element = newSortedList[fromPosition]
                val tempEl = journals[fromPosition]
                newSortedList.removeAt(fromPosition)
                journals.removeAt(fromPosition)
                // Both directions insert at toPosition after the removal, so the item lands where
                // the view shows it, e.g. from 1 to 4 lands at index 4.
                newSortedList.add(toPosition, element)
                journals.add(toPosition, tempEl)
                // The whole order is replaced and then saved, not just the moved pair.
                ItemSortConfig.INSTANCE().setSortedList(newSortedList)
                ItemSortConfig.save()
                adapter.notifyItemMoved(fromPosition, toPosition)
                EventBus.getDefault().post(Placeholder())
            }

            else -> {
                val adapter = recyclerView.adapter as EnableAdapter
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Reorders a copy of the ordered items and stores the result as ordinals. For
                // example, moving index 0 to 2 in [A, B, C] gives [B, C, A], which is stored as
                // those kinds' ordinals.
                val newList = ArrayList<CountKind>()
                newList.addAll(WidgetPreferences.getOrderedItems())
                val item = newList[fromPosition]
                newList.removeAt(fromPosition)
                newList.add(toPosition, item)
                val order = newList.map { it.ordinal }.toIntArray()
                val spanUtils = WidgetPreferences.getInstance()
                // Assigning order stores the full new ordinal array on the widget preferences
                // instance.
                spanUtils.order = order
                adapter.notifyItemMoved(fromPosition, toPosition)
                EventBus.getDefault().post(Placeholder())
            }
        }
    }
}

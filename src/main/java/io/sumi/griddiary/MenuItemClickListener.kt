/*
 * Maps each menu item id to an action on the entry fragment and returns true; unknown ids return
 * false, so PopupMenu treats them as not handled.
 */
package io.sumi.griddiary

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import io.sumi.griddiary.activity.EntryPreviewActivity
import io.sumi.griddiary.fragment.entry.BaseEntryFragment
import io.sumi.griddiary2.R
import io.sumi.gridkit.view.SizeWatchableRecyclerView

/** The actions of an entry page's "more" menu. */
class MenuItemClickListener(val fragment: BaseEntryFragment, val context: Context) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            // Does nothing without an entry id; otherwise the preview opens on a one-item list
            // starting at that id.
            R.id.actionPreview -> fragment.getEntry()?.id?.let { id ->
                fragment.startActivity(EntryPreviewActivity.createIntent(context, arrayListOf(id), id))
            }
            R.id.actionEdit -> {
                // The flag is set before applyEditMode runs; then the drag helper, when there is
                // one, is attached to the cached grid list.
                fragment.editMode = true
                fragment.applyEditMode()
                fragment.itemTouchHelper?.attachToRecyclerView(fragment.findCachedView(R.id.gridItemList) as SizeWatchableRecyclerView)
            }
            // 1122 shows the picked template on this page only; 1123 makes it the journal's
            // template for every slot of this kind.
            R.id.actionChangeTemplateForDate -> fragment.slot?.let {
                // Both template actions open the same list for this page's slot and differ only in
                // the request code the result comes back with; neither does anything when slot is
                // null.
                fragment.startActivityForResult(TemplateListIntents.createIntentForSlot(context, it), BaseEntryFragment.requestCodeDate)
            }
            R.id.actionChangeTemplateAll -> fragment.slot?.let {
                fragment.startActivityForResult(TemplateListIntents.createIntentForSlot(context, it), BaseEntryFragment.requestCodeTemplateSave)
            }
            R.id.actionSaveTemplate -> fragment.showTemplateSaveOptions()
            R.id.actionClear -> fragment.resetEntryView()
            else -> return false
        }
        return true
    }
}

/*
 * Handles the save and share choices of the preview's popup menu: save calls the fragment's
 * saveImage, share goes to ExportManager with the slot text, and the sheet is then dismissed.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry

import android.graphics.Bitmap
import android.view.MenuItem
import android.view.View

import io.sumi.griddiary.ExportManager
import androidx.appcompat.widget.PopupMenu
import io.sumi.griddiary2.R

class MenuItemClickListener(
        private val view: View,
        private val bitmap: Bitmap,
        private val slotText: String?,
        private val clickListener: SharePreviewClickListener
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem): Boolean {
        when (it.itemId) {
            R.id.actionSave -> clickListener.fragment.saveImage(bitmap, slotText)
            R.id.actionShare -> ExportManager.shareImage(view.context, bitmap, R.string.preview_image, slotText)
        }
        clickListener.fragment.dismiss()
        // Returning true marks the click as handled, also for item ids other than these two.
        return true
    }
}

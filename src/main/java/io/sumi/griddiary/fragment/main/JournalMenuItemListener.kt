/*
 * Handles the journal actions popup: the add item creates a journal only after the
 * unlimited-journals limit check passes, and the edit item opens a sort sheet in the owning
 * fragment's child fragment manager.
 */
package io.sumi.griddiary.fragment.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import io.sumi.griddiary.JournalCreator
import io.sumi.griddiary.JournalLimitDialog
import androidx.appcompat.widget.PopupMenu
import io.sumi.griddiary.JournalSortSheet
import io.sumi.griddiary2.R

/**
 * Listens for clicks in the menu, for adding and sorting journals.
 */
internal class JournalMenuItemListener(
        private val view: View,
        private val clickListener: JournalMenuClickListener
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionAdd -> {
                JournalLimitDialog(view.context, JournalLimitDialog.ExportFormat.UNLIMITED_JOURNALS)
                        .checkLimit(JournalCreator(view))
            }

            R.id.actionEdit -> {
                val fragment = JournalSortSheet().apply { arguments = Bundle() }
                fragment.show(clickListener.fragment.childFragmentManager, fragment.tag)
            }
        }

        // Returns true for every item, including ids not matched above, so each click counts as
        // handled.
        return true
    }
}

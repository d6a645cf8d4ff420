package io.sumi.griddiary.fragment.main

import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import io.sumi.griddiary.ViewUtils
import io.sumi.griddiary2.R

/**
 * Shows the journal actions menu anchored to the clicked view.
 */
internal class JournalMenuClickListener(
        private val anchor: View,
        val fragment: MainJournalFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Bring up the menu.
        val menu = PopupMenu(v.context, v)
        menu.inflate(R.menu.tab_journal_actions)
        // Menu clicks go to JournalMenuItemListener, which reaches the fragment through this
        // listener.
        menu.setOnMenuItemClickListener(JournalMenuItemListener(v, this))

        // Show the menu with its icons.
        val popupHelper = MenuPopupHelper(v.context, menu.menu as MenuBuilder, v)
        // Passing true makes the menu icons visible.
        popupHelper.setForceShowIcon(true)
        popupHelper.show()

        // Record the journal edit guide and dismiss its tooltip.
        fragment.guideJournalEditPref.set(true)
        fragment.tooltip?.dismiss()
        ViewUtils.afterClick(anchor)
    }
}

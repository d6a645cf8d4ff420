package io.sumi.griddiary.fragment.main

import android.view.View
import io.sumi.griddiary.MenuPopupHelper
import io.sumi.griddiary.PopupMenu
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
        menu.do__4(R.menu.tab_journal_actions)
        // Menu clicks go to JournalMenuItemListener, which reaches the fragment through this
        // listener.
        menu.int__4 = JournalMenuItemListener(v, this)

        // Show the menu with its icons.
        val popupHelper = MenuPopupHelper(v.context, menu.if__3, v)
        // Passing true makes the menu icons visible.
        popupHelper.do__9(true)
        popupHelper.int__4()

        // Record the journal edit guide and dismiss its tooltip.
        fragment.guideJournalEditPref.set(true)
        fragment.tooltip?.do__5()
        ViewUtils.afterClick(anchor)
    }
}

package io.sumi.griddiary

import android.content.Context
import android.view.View

import androidx.appcompat.app.AlertDialog as PromoDialog
import androidx.appcompat.view.menu.MenuBuilder as PopupMenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper as PopupMenuHelper
import androidx.appcompat.widget.PopupMenu as EmailVerifyDialog

import io.sumi.griddiary2.R

/**
 * Shared click listener whose behaviour is chosen by caseId; target must be the type the matching
 * branch casts it to, otherwise the cast throws ClassCastException. Built: the premium member
 * dialog's kinds (20 to 22); the other kinds wait in ClickDispatcher2.2.kt until their classes come in.
 */
class ClickDispatcher2(
    val sourceView: View,
    val caseId: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * sourceView is passed to trackRandomView after every branch, including ones that return early
     * through navigation or finish.
     */
    override fun onClick(view: View) {
        when (caseId) {
            20 -> {
                val context = view.context
                val promoDialog = (target as PromoDialog)

                // Cases 20 and 23 do the same thing: open premium, then dismiss the dialog.
                UiUtils.startPremiumActivity(context)
                promoDialog.dismiss()
            }
            21 -> {
                val promoDialog = (target as PromoDialog)
                promoDialog.dismiss()
            }
            22 -> {
                val context = view.context
                val appContext = (target as Context)

                val popup = EmailVerifyDialog(context, view)
                with(popup) {
                    inflate(R.menu.premium_member_actions)
                    setOnMenuItemClickListener(AppMenuHandler(appContext, false))
                }
                val menu = popup.menu as PopupMenuBuilder
                with(PopupMenuHelper(view.context, menu, view)) {
                    setForceShowIcon(true)
                    show()
                }

                // The manage-subscription item is forced visible after the menu has been inflated.
                menu.findItem(R.id.actionManageSubscription).isVisible = true
            }
        }

        UiUtils.trackRandomView(sourceView)
    }
}

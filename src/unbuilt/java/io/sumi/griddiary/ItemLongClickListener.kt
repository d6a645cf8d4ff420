/*
 * Handles a long press on a list item by opening a popup menu that shows icons, with the menu's
 * item clicks routed to a DateSelectDialog built for that item and view. Only the TITLES list type
 * does this; every other type reports the press as not consumed.
 */
package io.sumi.griddiary

import android.view.View

import androidx.appcompat.view.menu.MenuBuilder

import io.sumi.griddiary2.R

class ItemLongClickListener(private val fragment: TitleListFragment, private val item: String) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        val fragment = fragment
        val item = item
        val fileInfo = item
        var handled = true

        // Returning false for other list types leaves the long press to whatever else handles it.
        when (fragment.listType) {
            ListType.TITLES -> {
                // The view must be non-null for TITLES lists, because the !! throws otherwise.
                val context = view!!.context
                val loaderTask = EmailVerifyDialog(context, view)
                loaderTask.inflate(R.menu.activity_title_list_item)

                loaderTask.menuItemListener = DateSelectDialog(24, fileInfo, view, fragment)

                val det = loaderTask.menu
                val sessionBackend = det as MenuBuilder
                // Wraps the inflated menu so its entries are drawn with their icons.
                val sentry = PopupMenuHelper(view.context, sessionBackend, view).apply {
                    setForceShowIcon(true)
                }

                sentry.show()
            }

            else -> handled = false
        }

        return handled
    }
}

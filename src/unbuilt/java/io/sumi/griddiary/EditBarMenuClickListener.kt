/*
 * Handles a click on an edit-bar button by opening a popup menu chosen by the action code. Action
 * 0 builds a menu of date, date-time and time items titled with the current moment. Any other
 * action opens the edit_bar_more menu. Each popup gets a callback built with the edit bar.
 */
package io.sumi.griddiary

import android.view.View
import io.sumi.griddiary.view.DiaryEditBarView
import io.sumi.griddiary2.R

class EditBarMenuClickListener(
    val editBar: DiaryEditBarView,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val now: DateTimeBase = NowDateTime()
                // Example: at 14:05:09, timeFormat is "14:05:09" and text is the localized date
                // followed by one space and that time. These strings become the item titles and
                // are also passed to the callback.
                val defaultFormat =
                    DateValue(now.instant, now.zone).format(DateTimeFormats.localized(1, 4))
                val time = TimeValue(now.instant, now.zone)
                val timeFormat = DateTimeFormats.ofPattern("HH:mm:ss").format(time)
                val text = "$defaultFormat $timeFormat"
                // Both branches require the clicked view, so a null v throws before any popup is
                // built.
                v!!

                // A config with a custom menu selects entry_add_actions instead of add_timestamp.
                // Either menu must contain addDate, addDateTime and addTime, because the findItem
                // results below are used without null checks.
                val menuRes = if ((editBar.state as EditBarState).config.haveCustomMenu)
                    R.menu.entry_add_actions else R.menu.add_timestamp

                val popup = EmailVerifyDialog(v.context, v)
                popup.inflate(menuRes)
                popup.callback =
                    BillingFlowParamsBuilder(
                        text,
                        defaultFormat,
                        timeFormat,
                        editBar,
                        10
                    )

                val popupHelper = popup.popup as PopupMenuHelper
                popupHelper.setForceShowIcon(true)

                val menu = popup.menu as MenuModel

                menu.let {
                    it.findItem(R.id.addDate).title = defaultFormat
                    it.findItem(R.id.addDateTime).title = text
                    it.findItem(R.id.addTime).title = timeFormat
                }

                (popup.popup as PopupMenuHelper).show()
            }

            else -> {
                editBar.state!!
                v!!

                val popup = EmailVerifyDialog(v.context, v)
                popup.inflate(R.menu.edit_bar_more)
                popup.callback = MultiRoleAdapter(editBar, 21)
                // Unlike action 0, this branch builds a new PopupMenuHelper over the popup's menu
                // instead of reusing popup.popup.
                val popupHelper = PopupMenuHelper(v.context, popup.menu as MenuModel, v)
                popupHelper.setForceShowIcon(true)
                popupHelper.show()
                return
            }
        }
    }
}

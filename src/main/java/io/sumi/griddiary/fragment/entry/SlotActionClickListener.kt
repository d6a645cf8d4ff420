/*
 * Handles the previous, next and today popup actions for a DiaryEntryFragment. Each posts
 * PrevEvent, NextEvent or TodayEvent carrying the fragment's current slot on the default EventBus,
 * then dismisses the popup.
 */
package io.sumi.griddiary.fragment.entry

import android.view.View
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.NextEvent
import io.sumi.griddiary.PrevEvent
import io.sumi.griddiary.TodayEvent
import io.sumi.griddiary.dismissPopup

class SlotActionClickListener(
    val action: Int,
    val view: Any,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
       // Codes 0, 1 and 2 map to previous, next and today. With a null slot nothing is posted, but
       // the popup is still dismissed; any other code throws NullPointerException.
       if (action==0) {
            (fragment as DiaryEntryFragment).slot?.let { EventBus.getDefault().post(PrevEvent(it)) }
            (view as View).dismissPopup()
        }
        else if (action==1) {
            (fragment as DiaryEntryFragment).slot?.let { EventBus.getDefault().post(NextEvent(it)) }
            (view as View).dismissPopup()
        }
         else if (action==2) {
            (fragment as DiaryEntryFragment).slot?.let { EventBus.getDefault().post(TodayEvent(it)) }
            (view as View).dismissPopup()
        }
         else throw NullPointerException()
    }}

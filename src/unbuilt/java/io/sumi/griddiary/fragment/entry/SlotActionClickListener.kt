package io.sumi.griddiary.fragment.entry

import android.view.View
import org.greenrobot.eventbus.EventBus
import io.sumi.griddiary.SlotPrimaryActionEvent
import io.sumi.griddiary.SlotSecondaryActionEvent
import io.sumi.griddiary.SlotTertiaryActionEvent
import io.sumi.griddiary.dismissPopup

/**
 * Posts the primary, secondary or tertiary slot event for codes 0 to 2; other codes throw. No
 * event is posted when slot is null, but the popup is still dismissed.
 */
class SlotActionClickListener(
    val action: Int,
    val view: Any,
    val fragment: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
       if (action==0) {
            (fragment as DiaryEntryFragment).slot?.let { EventBus.getDefault().post(SlotPrimaryActionEvent(it)) }
            (view as View).dismissPopup()
        }
        else if (action==1) {
            (fragment as DiaryEntryFragment).slot?.let { EventBus.getDefault().post(SlotSecondaryActionEvent(it)) }
            (view as View).dismissPopup()
        }
         else if (action==2) {
            (fragment as DiaryEntryFragment).slot?.let { EventBus.getDefault().post(SlotTertiaryActionEvent(it)) }
            (view as View).dismissPopup()
        }
         else throw NullPointerException()
    }}

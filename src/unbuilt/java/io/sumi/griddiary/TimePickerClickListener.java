/*
 * Handles three kinds of click on a timepicker case_ instance, chosen by classId. Two of them call
 * every listener in one collection with the clicked view and then call default__2(false, false).
 * The third flips the int field s and calls abstract__2.
 */
package io.sumi.griddiary;

import android.view.View;

import java.util.Iterator;

public final class TimePickerClickListener implements View.OnClickListener {
    public final int classId;
    public final com.google.android.material.timepicker.case_ this$0;

    public TimePickerClickListener(com.google.android.material.timepicker.case_ picker, int i) {
        this.classId = i;
        this.this$0 = picker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.classId) {
            case 0:
                com.google.android.material.timepicker.case_ picker = this.this$0;
                // Listeners run in the collection's order before default__2, so each still sees
                // the state from before that call.
                Iterator it = picker.synchronized__2.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(v);
                }
                picker.default__2(false, false);
                return;
            case 1:
                com.google.android.material.timepicker.case_ picker2 = this.this$0;
                Iterator it2 = picker2.a.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(v);
                }
                picker2.default__2(false, false);
                return;
            default:
                com.google.android.material.timepicker.case_ picker3 = this.this$0;
                // toggles between the two input modes
                picker3.s = picker3.s == 0 ? 1 : 0;
                picker3.abstract__2(picker3.q);
                return;
        }
    }
}

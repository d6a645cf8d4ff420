/*
 * Supplies accessibility text for a time picker's hour or minute selector. The mode given at
 * construction picks the selection label passed to the base delegate. When a node is initialized,
 * the mode also picks whether the content description reads the picker's current hour or its
 * minute from the picker's TimeModel.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import io.sumi.griddiary2.R;

public final class HourMinuteAccessibilityDelegate extends BaseAccessibilityDelegate {
    public final int mode;
    public final com.google.android.material.timepicker.else_ picker;

    public HourMinuteAccessibilityDelegate(com.google.android.material.timepicker.else_ timePickerView, Context context, int i) {
        // A mode of 1 selects the minute-selection label; any other mode selects the
        // hour-selection label.
        super(context, i == 1 ? R.string.material_minute_selection : R.string.material_hour_selection);
        this.mode = i;
        this.picker = timePickerView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        com.google.android.material.timepicker.else_ timePickerView = this.picker;
        // Mode 0 describes the hour and every other mode describes the minute. The base call runs
        // first, so the description set afterwards is the one the node keeps.
        switch (this.mode) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                Resources resources = view.getResources();
                TimeModel timeModel = timePickerView.throws__2;
                // A TimeModel format of 1 picks the 24-hour suffix string; otherwise the plain
                // hour suffix is used. In both cases the value is getHourOfDay() as decimal text.
                accessibilityNodeInfoCompat.setContentDescription(resources.getString(timeModel.format == 1 ? R.string.material_hour_24h_suffix : R.string.material_hour_suffix, String.valueOf(timeModel.getHourOfDay())));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
                TimeModel timeModel2 = timePickerView.throws__2;
                // The minute field is formatted as plain decimal text, so a minute of 5 yields "5"
                // inside the suffix string.
                accessibilityNodeInfoCompat.setContentDescription(view.getResources().getString(R.string.material_minute_suffix, String.valueOf(timeModel2.minute)));
                return;
        }
    }
}

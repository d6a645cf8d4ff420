/*
 * A date-edit node that passes every setting to its parent constructor and only swaps in the
 * circle-shaped day-slot drawable as its background.
 */
package io.sumi.griddiary;

import android.view.View;
import android.widget.TextView;

import io.sumi.griddiary2.R;

public final class DaySlotCircleBackground extends EditNode {
    @Override
    public final int getBackgroundResource() {
        return R.drawable.bg_day_slot_circle;
    }

    public DaySlotCircleBackground(boolean isDefaultTwoDigitYearSet, boolean leadingZeros, boolean isJapaneseCalendar, TextView dayView, View monthSpinner, View yearSpinner) {
        super(isDefaultTwoDigitYearSet, leadingZeros, isJapaneseCalendar, dayView, monthSpinner, yearSpinner);
    }
}

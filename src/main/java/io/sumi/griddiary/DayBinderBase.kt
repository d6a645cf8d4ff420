/*
 * Applies one day cell's look from three flags.
 */
package io.sumi.griddiary

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * The look of a day in a slot picker's calendar: the picked day on its background, today
 * activated, days of the months around faded; the dot waits for the day's entries to be read.
 */
open class DayBinderBase(
    val isSelected: Boolean,
    val isToday: Boolean,
    val isOutDay: Boolean,
    val textView: TextView,
    val dotView: View,
    val containerView: View
) {
    @DrawableRes
    open fun getBackgroundRes(): Int = 0

    fun apply() {
        // A background resource of 0 removes the background, so unpicked days are cleared.
        containerView.setBackgroundResource(if (isSelected) getBackgroundRes() else 0)
        containerView.isActivated = isToday
        textView.alpha = if (isOutDay) 0.3f else 1f
        // INVISIBLE keeps the dot's space in the layout; apply always hides it.
        dotView.visibility = View.INVISIBLE
    }
}

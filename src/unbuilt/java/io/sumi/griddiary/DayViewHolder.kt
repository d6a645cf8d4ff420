/*
 * Holds a day cell's label view and puts a DayClickListener on the whole item.
 */
package io.sumi.griddiary

import android.view.View
import android.widget.TextView
import io.sumi.griddiary2.R

class DayViewHolder(view: View) : Node3(view) {

    val dayText: TextView = view.findViewById(R.id.dayText)

    init {
        view.setOnClickListener(DayClickListener(0))
    }
}

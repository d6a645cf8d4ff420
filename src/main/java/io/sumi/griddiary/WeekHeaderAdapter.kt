/*
 * Fixed seven-item adapter of weekday labels starting at WeekUtil.weekPosition; it reads that
 * setting at bind time, so a change shows once the items are rebound.
 */
package io.sumi.griddiary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary2.R
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

/** The names of the seven week days over a month, from the day the week starts on. */
class WeekHeaderAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_week_header, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // DayOfWeek.plus wraps round the week: with weekPosition 7, position 0 is Sunday and
        // position 1 is Monday. A weekPosition outside 1 to 7 throws.
        val day = DayOfWeek.of(WeekUtil.weekPosition).plus(position.toLong())
        (holder.itemView as TextView).text = day.getDisplayName(TextStyle.SHORT, Locale.getDefault())
    }
}

/*
 * Starts TimelineActivity from the tapped view's context, with the day's query from
 * ViewUtils.dayQuery and a title of the date formatted d MMMM yyyy in the default locale.
 */
package io.sumi.griddiary

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.sumi.griddiary.activity.explore.TimelineActivity
import org.joda.time.DateTime

/** Opens the timeline of one day of the journal tab's week. */
class WeekDayClickListener(private val adapter: RecyclerView.Adapter<*>, private val dateTime: DateTime) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(TimelineActivity.createIntent(v.context, ViewUtils.dayQuery(dateTime), dateTime.toString("d MMMM yyyy")))
    }
}

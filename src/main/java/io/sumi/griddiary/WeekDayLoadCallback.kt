/*
 * Completion listener of one day's entry query. It marks the holder's weekContent cell as selected
 * when rows came back and as activated for the current day.
 */
package io.sumi.griddiary

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator
import io.sumi.griddiary2.R

/** Marks a day of the journal tab's week once its entry query answers: filled when it has entries. */
class WeekDayLoadCallback(private val holder: RecyclerView.ViewHolder, private val current: Boolean) : Query.QueryCompleteListener {
    override fun completed(rows: QueryEnumerator?, error: Throwable?) {
        // A null result, as after an error, counts as zero rows.
        val hasEntries = (rows?.count ?: 0) > 0
        val day = holder.itemView.findViewById<TextView>(R.id.weekContent)
        // Posted so the view state changes run on the view's UI thread, whatever thread completed
        // the query.
        day.post {
            day.isSelected = hasEntries
            day.isActivated = current
        }
    }
}

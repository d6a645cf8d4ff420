/*
 * Hands an async query's result to a DayDotRunnable posted on the day view, so styling runs on
 * that view's thread.
 */
package io.sumi.griddiary.fragment.main

import android.widget.TextView
import com.couchbase.lite.Query
import com.couchbase.lite.QueryEnumerator

internal class DayCountListener(val fragment: MainCalendarFragment, val dayView: TextView) : Query.QueryCompleteListener {

    override fun completed(rows: QueryEnumerator?, e: Throwable?) {
        dayView.post(DayDotRunnable(this, rows))
    }
}

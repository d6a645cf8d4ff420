package io.sumi.griddiary.fragment.main

import com.couchbase.lite.QueryEnumerator

// Highlights the day view when the query returned any rows, resets it otherwise.
internal class DayDotRunnable internal constructor(private val listener: DayCountListener, private val enumerator: QueryEnumerator?) : Runnable {

    override fun run() {
        // A null enumerator, as after a failed query, counts as zero rows and resets the view.
        if ((enumerator?.count ?: 0) > 0) {
            listener.fragment.highlightDay(listener.dayView)
        } else {
            listener.fragment.resetDayView(listener.dayView)
        }
    }

}

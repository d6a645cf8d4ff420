/*
 * Live-query listener that reads the first result row as a list of statistics values. Only when
 * the list has more than five elements does it launch StatisticsUpdateLambda on scope with that
 * list and the six ModeFilter fields. A non-list value makes the cast throw.
 */
package io.sumi.griddiary

import com.couchbase.lite.LiveQuery

class StatisticsChangeListener(
        val scope: LaunchScope,
        val startDate: ModeFilter,
        val entryCount: ModeFilter,
        val gridCount: ModeFilter,
        val charCount: ModeFilter,
        val csCount: ModeFilter,
        val lsCount: ModeFilter
) : LiveQuery.ChangeListener {

    override fun changed(event: LiveQuery.ChangeEvent) {
        if (event.getRows().getCount() > 0) {
            val value: Any? = event.getRows().getRow(0).getValue()
            val row =
                    value as List<*>
            // Rows with five or fewer elements are ignored, so an incomplete result never starts
            // an update.
            if (row.size > 5) {
                CoroutineLaunch.launchDefault(scope, null, null, StatisticsUpdateLambda(startDate, row, entryCount, gridCount, charCount, csCount, lsCount, null), 3)
            }
        }
    }
}

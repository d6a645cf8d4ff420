/*
 * Invoking an instance suspends while the held step runs with the stored context and scope.
 */
package io.sumi.griddiary

import android.content.Context

class DiaryWidgetUpdater(
    private val step: Step, private val context: Context,
    private val scope: WidgetScope
) {
    suspend operator fun invoke() {
        return step.run(context, scope)
    }
}

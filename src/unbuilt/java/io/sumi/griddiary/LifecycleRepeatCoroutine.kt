/*
 * Runs the export preview's started block each time the dialog's lifecycle reaches STARTED and
 * cancels it below STARTED. The call suspends until the lifecycle is destroyed.
 */
package io.sumi.griddiary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class LifecycleRepeatCoroutine(@JvmField val this_: ExportPreviewDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repeatOnLifecycleState = Lifecycle.State.STARTED
        val block = ExportPreviewStartedBlock(this_, null)
        this_.lifecycle.repeatOnLifecycle(repeatOnLifecycleState, block)
    }
}

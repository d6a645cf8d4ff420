/*
 * Runs an action while an optional scale holder is kept in step with the app's scale state, then
 * stops the sync and removes a lifecycle observer however the action ends.
 */
package io.sumi.griddiary

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun CoroutineScope.lifecycleCollectContinuation(
    extra: ActionExtra,
    items: InputSuggestionItems,
    owner: LifecycleHost,
    observer: LifecycleWatcher,
    view: View,
) {
    var defaultScaleCollector: Job? = null
    try {
        // A null rawValue skips scale syncing, so the collector stays null and nothing needs
        // cancelling later.
        val holder = extra.rawValue as ScaleHolder?
        defaultScaleCollector = if (holder != null) {
            // Apply the current scale right away, then keep it in sync while waiting.
            val state = scaleState(view.context.applicationContext)
            val floatValue = state.value
            holder.state.setValue(floatValue)
            launch(block = ScaleSyncBlock(state, holder))
        } else {
            null
        }
        items.actionControl()
    } finally {
        // The finally block runs on normal return, failure or cancellation of actionControl, so
        // the sync job and the observer never outlive it.
        defaultScaleCollector?.cancel()
        owner.lifecycle.removeObserver(observer)
    }

}

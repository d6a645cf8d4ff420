/*
 * Emits to the collector a flow of hints for one pager scope, each wrapped with count, after
 * checking and resetting the scope's load status under the state mutex.
 */
package io.sumi.griddiary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.withLock

suspend fun dropFlow(source: PagerSource, context: PagerScope, count: Int, collector: FlowCollector<Any?>) {
    val state = source.stateHolder
    val flow: Flow<ViewportHint> = run {
        state.mutex.withLock {
            val loadStates = state.snapshot.loadStates
            // Nothing more to load for this scope
            if (loadStates.get(context) == LoadStatus.Finished) {
                return@run flowOf<ViewportHint>()
            }
            // A failed status is left unchanged; any other unfinished status is reset to Idle.
            if (loadStates.get(context) !is FailedLoadStatus) {
                loadStates.set(context, LoadStatus.Idle)
            }
        }
        // With a nonzero count the first hint is skipped.
        source.hints.flowFor(context)
            .drop(if (count == 0) 0 else 1)
            .map { hint -> ViewportHint(count, hint) }
    }
    collector.emitAll(flow)
}

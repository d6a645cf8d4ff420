package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

/**
 * Collection suspends until delay.flow completes; each value goes to one CollectHandler sharing a
 * fresh FlowState.
 */
internal suspend fun flowCollectCoroutine(
    state: CoroutineScope,
    delay: FlowSource,
    handler: ValueHandler,
) {
    // Shared between the collected values, filled in by the collector.
    val flowState = FlowState()
    delay.flow.collect(CollectHandler(flowState, state, delay, handler, 0))
}

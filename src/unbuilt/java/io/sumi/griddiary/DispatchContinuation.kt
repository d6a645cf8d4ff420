package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

/**
 * Builds a coroutine block that passes [currentContext] and the current value of [flow] to [block].
 */
internal fun dispatchContinuation(
    block: suspend (FlowState2, DurationValue) -> Unit,
    currentContext: FlowState2,
    flow: PointerInputChangeData,
): suspend CoroutineScope.() -> Unit = {
    block(currentContext, DurationValue(flow.value))
}

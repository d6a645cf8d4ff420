package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the holder's flow, forwarding each value to the target within this scope.
 */
suspend fun CoroutineScope.collectFlow(source: FlowHolder, target: CollectTarget) {
    (source as FlowHolderImpl).flow.collect(ForwardingCollector(11, target, this))
}

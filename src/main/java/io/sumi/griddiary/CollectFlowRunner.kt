/*
 * Holds one flow and one collector so collection can be started later by a single suspend call.
 */
package io.sumi.griddiary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectFlowRunner(
    private val flow: Flow<Any?>,
    private val collector: FlowCollector<Any?>,
) {
    suspend fun run() {
        // Suspends until the flow completes, and rethrows any exception from the flow or
        // collector.
        flow.collect(collector)
    }
}

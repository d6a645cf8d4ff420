/*
 * Collects the flow through a stateful collector, starting its shared state at the unset marker.
 */
package io.sumi.griddiary

internal class FlowCollectJob(
    private val flow: SourceFlow,
    private val collector: ComposableLambda2
) {
    suspend fun run(input: ValueCollector) {
        val state = FlowState().apply { value = FlowSymbols.UNSET }
        flow.collect(StatefulCollector(state, collector, input))
    }
}

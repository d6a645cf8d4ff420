/*
 * Collects the FlowSink's flow into a TargetCollector built around target, throwing
 * ClassCastException if source is not a FlowSink.
 */
package io.sumi.griddiary

suspend fun collectFlow(source: FlowCollector, target: TimelineSelectState) {
    val sink = source as FlowSink
    val collector = TargetCollector(target, 2)
    sink.flow.collect(collector)
    return Unit
}

/*
 * Collects the shared flow source into a forwarding collector that pairs a fresh value holder with
 * the given collector.
 */
package io.sumi.griddiary

class CollectFlowCoroutine(@JvmField val this_: SharedFlowSource) : suspend (ValueCollector) -> Nothing {
override suspend fun invoke(collector: ValueCollector): Nothing {
val holder = ValueHolder()
val sink = ForwardingCollector(holder, collector)
this_.collect(sink)
}
}

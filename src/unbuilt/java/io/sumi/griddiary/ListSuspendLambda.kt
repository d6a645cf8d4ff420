/*
 * Suspending consumer that passes its stored list and the given sink to ColorScheme.processAll.
 */
package io.sumi.griddiary

class ListSuspendLambda(private val list: List<Any>) : suspend (FlowSink) -> Unit {

    override suspend fun invoke(sink: FlowSink) {
        ColorScheme.processAll(list, sink)
    }
}

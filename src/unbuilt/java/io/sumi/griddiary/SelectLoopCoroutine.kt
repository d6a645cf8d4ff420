/*
 * Loops a select over two producer channels started in scope, one forwarding events from base and
 * one ticking, until the parentIndex holder passed to both handlers holds FlowMarkers.done; the
 * check compares identity, so only that instance stops the loop.
 */
package io.sumi.griddiary

import kotlin.coroutines.coroutineContext

suspend fun selectLoopCoroutine(inputB: ValueCollector,
                           base: EventSource,
                           scope: CoroutineScope2) {

    val inputEvents = ValueForwarder(
        base, null)

    val inputEventsReceink = ChannelProducers.produce(scope, -1, inputEvents, 1)

    val parentIndex: ArgBinding = ArgBinding()

    val parentIndexBroadcastChannel = TickerBlock(
        2, null)
    val parentIndexBroadcastChannelReceink = ChannelProducers
            .produce(scope, 0, parentIndexBroadcastChannel, 1)
    // select over both channels until the shared marker is stored
    while (parentIndex.value !== FlowMarkers.done) {
        val consumer = EventSelector(coroutineContext)

        consumer.register(inputEventsReceink.receiveCatchingClause(), ValueReceivedBlock(parentIndex,
            parentIndexBroadcastChannelReceink, null))

        consumer.register(parentIndexBroadcastChannelReceink.receiveClause(), TickReceivedBlock(null,
            inputB, parentIndex))
        // A selector that is still pending suspends until a clause fires; otherwise the result is
        // taken at once.
        if (EventSelector.stateUpdater.get(consumer) is PendingSelection) {
            consumer.selectSuspending()
        } else {
            consumer.selectNow()
        }
    }
}

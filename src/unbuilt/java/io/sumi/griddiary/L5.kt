/*
 * Submits item to channel, and only after that returns runs FlowUtils.collectWith over a
 * KeyframeValueLambda of channel into an ItemCollector bound to handler.
 */
package io.sumi.griddiary

class L5(
    private val channel: SuspendFunction5,
    private val item: Any?,
    private val handler: ItemHandler,
) : suspend () -> Unit {

    override suspend fun invoke() {
        channel.submit(item)
        FlowUtils.collectWith(
            KeyframeValueLambda(channel, 1),
            ItemCollector(handler, channel, null)
        )
    }

}

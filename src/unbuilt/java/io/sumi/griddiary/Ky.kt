/*
 * Opens repository's channel in the given scope, then hands collector and that channel to
 * CommonSupport.emitAll.
 */
package io.sumi.griddiary

class Ky(
    private val collector: SuspendFunction2,
    private val repository: ChannelFlow,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(value: CoroutineScope2) {
        val originalChannel = repository.produceImpl(value)
        CommonSupport.emitAll(collector, originalChannel, true)
    }

}

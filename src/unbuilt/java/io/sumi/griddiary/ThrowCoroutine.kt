/*
 * Packs all five arguments into one ThrowFlow and passes it to throwFlow.
 */
package io.sumi.griddiary

internal suspend fun throwCoroutine(
    first: Any?,
    source: Any?,
    target: ThrowSource,
    handler: ThrowHandler,
    observer: Float,
) {
    val block = ThrowFlow(first, source, target, handler, observer)
    throwFlow(block)
}

/*
 * Calls decrementAndGet, then passes one less than its result to adjustCounter.
 */
package io.sumi.griddiary

suspend fun BlockerListener.decrementGuardBlock() {
    val count = decrementAndGet() - 1
    adjustCounter(count)
}

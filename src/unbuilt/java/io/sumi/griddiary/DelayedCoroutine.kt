/*
 * Suspends until the holder's handler finishes waiting for the given amount.
 */
package io.sumi.griddiary

private suspend fun delayed(
    holder: HandlerHolder,
    argument: Long
) {
    holder.handler.waitFor(argument)
}

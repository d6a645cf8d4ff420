/*
 * Collects the flow; the finally block drops the owner's state entry and releases the owner even
 * if collection throws.
 */
package io.sumi.griddiary

class ScopedFlowRunner(
    private val flow: ItemState,
    private val owner: AnimatedItemLayer,
    private val key: CompleteEvent,
) {
    suspend fun run() {
        try {
            flow.collect()
        } finally {
            owner.states.remove(key)
            StateHolder.release(owner)
        }
    }
}

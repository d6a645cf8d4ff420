/*
 * Wraps a SuspendBlock as a suspending callable that returns its result.
 */
package io.sumi.griddiary

class InvokeOnceCoroutine(
    val block: SuspendBlock
) {
    suspend operator fun invoke(): Any? {
        return block.invoke()
    }
}

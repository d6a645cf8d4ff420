/*
 * Runs the block with the holder's value cast to Session, plus the argument.
 */
package io.sumi.griddiary

private suspend fun runAction(
    block: SessionCoroutine,
    holder: ValueRef,
    argument: ActionInput
) {
    block((holder.value as Session), argument)
}

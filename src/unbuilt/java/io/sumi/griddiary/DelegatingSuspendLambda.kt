/*
 * Turns the delegate into a suspend function of one scope, passing the stored source along as its
 * second argument.
 */
package io.sumi.griddiary

class DelegatingSuspendLambda(
    private val delegate: ComposableLambda2,
    private val source: SuspendFunction2
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        delegate(scope, source)
    }
}

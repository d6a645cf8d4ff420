/*
 * Binds a fixed argument to a suspend function, so the task ignores its scope and returns whatever
 * the delegate returns.
 */
package io.sumi.griddiary

class InvokeSuspendLambda(
    private val delegate: suspend (Argument) -> Any?,
    private val argument: Argument
) : suspend (TaskScope) -> Any? {

    override suspend fun invoke(scope: TaskScope): Any? = delegate(argument)
}

/*
 * Calls the given suspend action with the supplied scope and suspend action.
 */
package io.sumi.griddiary

suspend fun blockInvokeContinuation(action: suspend (CoroutineScope2, SuspendAction) -> Unit, scope: CoroutineScope2, suspendAction: SuspendAction) {
    action(scope, suspendAction)
}

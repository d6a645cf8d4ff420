/*
 * Runs block, then completes the handle with null, or fails it with any thrown error.
 */
package io.sumi.griddiary

import kotlinx.coroutines.CoroutineScope

suspend fun safeRun(scope: TaskHandle, block: suspend CoroutineScope.() -> Unit) {
    try {
        runScope { block() }
        scope.complete(null)
    } catch (e: Throwable) {
        scope.fail(false, e)
    }
}

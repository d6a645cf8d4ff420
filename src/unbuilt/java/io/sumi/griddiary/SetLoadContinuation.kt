/*
 * Runs the body, casts its result to a set, and always calls onFinish, even on failure.
 */
package io.sumi.griddiary

suspend fun setLoadContinuation(body: SuspendRunner, onFinish: () -> Unit) {
    try {
        body.run() as Set<*>
    } finally {
        onFinish()
    }
}

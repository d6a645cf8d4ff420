/*
 * Feeds this object's payload to the given suspending method and returns whatever the method
 * returns.
 */
package io.sumi.griddiary

suspend fun IndexedPayload.invokeContinuation(method: suspend (Any?) -> Any?): Any? {
    return method(payload)
}

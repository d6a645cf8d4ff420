/*
 * Passes the stored argument to the value store's saveValue when run.
 */
package io.sumi.griddiary

internal class DelegatedSuspendJob(
    private val service: ValueStore,
    private val argument: Any?
) {
    suspend fun run() {
        service.saveValue(argument)
    }
}

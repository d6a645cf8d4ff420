/*
 * Loads the request through the helper and returns its result.
 */
package io.sumi.griddiary

internal class IndexedSuspendJob(
    private val helper: RequestHelper,
    private val request: RequestSpec
) {
    suspend fun run(): Any? {
        return helper.load(request, 1)
    }
}

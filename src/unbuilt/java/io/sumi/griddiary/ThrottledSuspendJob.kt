/*
 * Runs Throttler.throttle with the stored owner and context, passing 1.
 */
package io.sumi.griddiary

class ThrottledSuspendJob(
    private val owner: Throttler,
    private val context: LocalDate2
) {
    suspend fun run(): Any? {
        return Throttler.throttle(owner, context, 1)
    }
}

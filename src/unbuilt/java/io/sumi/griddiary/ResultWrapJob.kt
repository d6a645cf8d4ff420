/*
 * Loads a result and pairs it with true; any throwable becomes a failed result holding the
 * counter's current reading.
 */
package io.sumi.griddiary

internal class ResultWrapJob(
    private val source: ResultSource
) {
    suspend fun run(): ResultPair {
        val result = try {
            source.loadResult(true) as LoadResult
        } catch (error: Throwable) {
            FailedResult(error, source.counter().read())
        }
        return ResultPair(result, true)
    }
}

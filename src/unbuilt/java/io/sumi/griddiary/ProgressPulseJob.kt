/*
 * Waits on the optional handle, then pulses the progress value between one and zero until
 * cancelled.
 */
package io.sumi.griddiary

import kotlinx.coroutines.delay

internal class ProgressPulseJob(
    private val sourceFlow: Handle2?,
    private val progress: StateHolder4
) {
    suspend fun run() {
        sourceFlow?.awaitHandle()
        try {
            // toggle between 1 and 0 every 500 ms until cancelled
            while (true) {
                progress.pendingValue.setValue(1.0f)
                delay(500L)
                progress.pendingValue.setValue(0.0f)
                delay(500L)
            }
        } finally {
            // Runs on cancellation as well, leaving the value at zero once pulsing stops.
            progress.pendingValue.setValue(0.0f)
        }
    }
}

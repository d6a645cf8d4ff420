/*
 * Runs a task block for the controller through restartable, passing inputs built from the shared
 * state.
 */
package io.sumi.griddiary

import androidx.compose.material3.internal.restartable

internal class TaskRunnerJob(
    private val controller: TaskController,
    private val state: TaskState
) {
    suspend fun run() {
        val inputs = TaskInputs(state, 0)
        restartable(inputs, TaskBlock(controller, null, state))
    }
}

/*
 * Passes a given velocity to performFling on the view model's scroll state, as a suspending
 * callable object.
 */
package io.sumi.griddiary

import androidx.compose.foundation.gestures.performFling

class FlingLambda(private val viewModel: ReminderViewModel) {
	suspend operator fun invoke(velocity: Long) = viewModel.scrollState.performFling(velocity)
}

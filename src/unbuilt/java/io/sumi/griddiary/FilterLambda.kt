package io.sumi.griddiary

import kotlin.coroutines.coroutineContext

class FilterLambda(private val filter: ModeFilter, private val project: Transformer) {
	suspend operator fun invoke(scope: CoroutineScope2) {
		// The value starts at 1 so the first frame never waits. The loop only ends if a call
		// throws.
		val ref = FloatRef().apply { value = 1f }
		while (true) {
			val frame = ContinuationLambda(filter, project, ref, scope, 4)
			// A context carrying this key is not supported
			if (coroutineContext[AnimationPolicy.Key] != null) {
				throw ClassCastException()
			}
			BoxLayout.clockOf(coroutineContext).awaitFrame(frame)
			// While the scale is zero, wait until the flow reports it may go on
			if (ref.value == 0f) {
				// The loop stays paused here until the first value that passes the predicate, then
				// frames resume.
				Flows.first(Lazies.flowOf(ScopeReader(scope, 21)), FlowPredicate(2, null))
			}
		}
	}
}

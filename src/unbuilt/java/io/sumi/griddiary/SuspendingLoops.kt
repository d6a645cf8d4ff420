/*
 * Provides suspending loops that read pointer events from a PointerAwaitScope until a release, a
 * fresh press or an idle state is reached. startPolling runs a GestureLoopBlock through
 * ScopeRunner, using the shared EMPTY_STATE handler and the given callbacks.
 */
package io.sumi.griddiary

public abstract class SuspendingLoops {
    public companion object {
        @JvmField
        public val EMPTY_STATE: GestureHandler = GestureHandler(3, null, 3)

        // Waits until every change is released; null when the gesture is consumed or leaves the bounds
        @JvmStatic
        public suspend fun awaitNonEmpty(scope: PointerAwaitScope, pass: PointerPass): InputChange? {
            while (true) {
                val event = scope.awaitEvent(pass)
                // A release is accepted only when every change went up, and the first change is
                // returned in that case.
                if (event.changes.all { PointerChanges.changedToUp(it) }) {
                    return event.changes[0]
                }

                // The wait stops with null as soon as any change is consumed or lies outside the
                // host bounds widened by the touch padding.
                if (event.changes.any {
                        it.isConsumed() || PointerChanges.isOutOfBounds(it, scope.host.boundsSize, scope.touchPadding())
                    }) {
                    return null
                }
                // A second wait in the Final pass also cancels if any change is consumed there;
                // otherwise the loop reads the next event.
                val finalEvent = scope.awaitEvent(PointerPass.Final)
                if (finalEvent.changes.any { it.isConsumed() }) {
                    return null
                }
            }
        }

        // Waits for an event in which every change went down
        @JvmStatic
        public suspend fun awaitAnyMatch(
            scope: PointerAwaitScope,
            requireUnconsumed: Boolean = true,
            pass: PointerPass = PointerPass.Main
        ): InputChange {
            while (true) {
                val result = scope.awaitEvent(pass)
                var fulfills = true
                for (loadState in result.changes) {
                    fulfills = if (requireUnconsumed) {
                        // A change qualifies only if it is not consumed, was not pressed before
                        // and is pressed now.
                        !(loadState.isConsumed() || loadState.previousPressed || !loadState.pressed)
                    } else {
                        PointerChanges.changedToDownIgnoreConsumed(loadState)
                    }
                    if (!fulfills) {
                        // The first change that fails ends the scan, and the loop then waits for
                        // the next event.
                        break
                    }
                }

                if (fulfills) { return result.changes[0]   }
            }
            }

        // Consumes every change until nothing is pressed any more
        @JvmStatic
        public suspend fun pollUntilIdle(scope: PointerAwaitScope) {


            while (true) {
                val refreshLoadState = PointerEvents.awaitNext(scope)
                // Changes are consumed before the pressed check, so the event that releases the
                // last pointer is consumed as well.
                refreshLoadState.changes.forEach { it.consume() }
                // none is true for an event with no changes, so such an event also ends the loop.
                val allInactive = refreshLoadState.changes.none { it.pressed }
                if (allInactive) {
                    return
                }
            }
        }

        @JvmStatic
        public suspend fun startPolling(
            scope: InputScope,
            optionalHandler: ((Any?) -> Unit)? = null,
            handler: (Any?) -> Unit
            ) {
            ScopeRunner.runScoped(GestureLoopBlock(scope, EMPTY_STATE, optionalHandler, null, handler, null))
        }
    }
}

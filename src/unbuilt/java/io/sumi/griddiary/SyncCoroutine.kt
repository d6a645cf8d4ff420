/*
 * Tracks a press, its release and an optional second press on the controller, and reports each
 * step to the dispatcher through coroutines launched in the scope. A first-phase timeout calls
 * onSuccess. A lone release calls onFailure. A second press followed by its release calls
 * retryPolicy.
 */
package io.sumi.griddiary

class SyncCoroutine(
    val scope: CoroutineScope2,
    val progressCallback: SlotFunction,
    val onSuccess: ResultCallback?,
    val retryPolicy: ResultCallback?,
    val onFailure: ResultCallback?,
    val dispatcher: FlowState2
) {
    public suspend fun invoke(ctx: GridZoomController) {
        val pass = awaitFirstReady(ctx, null)
        pass.pollUntilIdle()
        launch(scope, null, null) { dispatcher.onStart() }
        // The progress callback is skipped when it is the EMPTY_STATE object itself.
        if (progressCallback !== EMPTY_STATE) {
            launch(scope, null, null) { progressCallback.invoke(dispatcher, pass.position) }
        }
        // Without an onSuccess handler the first wait is effectively unbounded
        val waitTimeout = if (onSuccess != null) ctx.getSnapshot().startTimedJob() else Long.MAX_VALUE / 2
        var release: PointerChange? = null
        try {
            // A null release means the wait was cancelled, so the dispatcher gets onEmpty. A
            // timeout throws FontTimeoutException.
            release = ctx.runWithDelay(waitTimeout) { awaitReleaseOrCancel() }
            if (release == null) {
                launch(scope, null, null) { dispatcher.onEmpty() }
            } else {
                release.pollUntilIdle()
                launch(scope, null, null) { dispatcher.onRelease() }
            }
        } catch (e: FontTimeoutException) {
            // On timeout, onSuccess gets the first press position, then the code waits for the
            // release. Because release stays null, the method returns at the next step.
            onSuccess?.invoke(pass.position)
            awaitRelease(ctx)
            launch(scope, null, null) { dispatcher.onRelease() }
        }
        val cache = release ?: return
        // With no retryPolicy, a single release ends with onFailure at the release position.
        if (retryPolicy == null) {
            onFailure?.invoke(cache.position)
            return
        }
        // No second press within secondPressTimeout gives null, which ends with onFailure at the
        // first release position.
        val second = ctx.runWithDelayOrNull(ctx.getSnapshot().secondPressTimeout()) { awaitNextPress(cache) }
        if (second == null) {
            onFailure?.invoke(cache.position)
            return
        }
        launch(scope, null, null) { dispatcher.onStart() }
        if (progressCallback !== EMPTY_STATE) {
            launch(scope, null, null) { progressCallback.invoke(dispatcher, second.position) }
        }
        try {
            // The second release gets the same timeout as the first.
            ctx.runWithDelay(waitTimeout) {
                val secondRelease = awaitReleaseOrCancel()
                if (secondRelease != null) {
                    secondRelease.pollUntilIdle()
                    launch(scope, null, null) { dispatcher.onRelease() }
                    retryPolicy.invoke(secondRelease.position)
                } else {
                    launch(scope, null, null) { dispatcher.onEmpty() }
                    onFailure?.invoke(cache.position)
                }
            }
        } catch (e: FontTimeoutException) {
            // If the second release times out, onFailure is reported for the first release before
            // onSuccess for the second press.
            onFailure?.invoke(cache.position)
            onSuccess?.invoke(second.position)
            awaitRelease(ctx)
            launch(scope, null, null) { dispatcher.onRelease() }
        }
    }
}

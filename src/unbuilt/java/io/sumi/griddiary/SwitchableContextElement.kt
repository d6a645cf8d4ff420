package io.sumi.griddiary

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

internal class SwitchableContextElement : Modifier.Element {
    var cancelled = false
    var job: Continuation<Unit>? = null

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean {
        return predicate(this)
    }

    override fun then(other: Modifier): Modifier {
        return super.then(other)
    }

    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R {
        return operation(initial, this)
    }

    /**
     * Waits until resumed through [job], then resumes the caller that was waiting before.
     * Returns at once when [cancelled] is set.
     */
    suspend fun runSuspending() {
        // A waiter already held in job stays suspended here.
        if (cancelled) return
        // Read before suspending, because the next line replaces job and the earlier waiter would
        // otherwise be lost.
        val previous = job
        suspendCoroutine<Unit> { continuation ->
            job = continuation
        }
        // Runs only after this caller is resumed, so each waiter releases the one stored before
        // it.
        previous?.resumeWith(Result.success(Unit))
    }
}

/*
 * Completes an Outcome once, with either a result or an exception. The second constructor also
 * registers a TaskCallback on the adapter's task through the SharedHolder.lock dispatcher, with
 * this source wrapped in a ResultForwarder.
 */
package io.sumi.griddiary;

public final class CompletionSource {
    public final Outcome completionSource;

    public CompletionSource() {
        this.completionSource = new Outcome();
    }

    public CompletionSource(ConnectionCallbacksAdapter connectionCallbacksAdapter) {
        this.completionSource = new Outcome();
        ResultForwarder resultForwarder = new ResultForwarder(this);
        TaskCallback taskCallback = new TaskCallback(resultForwarder, 26);
        ExecutorDispatcher executorDispatcher = SharedHolder.lock;
        ((Outcome) connectionCallbacksAdapter.task).addListener(executorDispatcher, taskCallback);
    }

    /**
     * The first completion wins: once complete is set under the lock, later calls return without
     * changing the stored exception. Listeners are flushed only after the lock is released.
     */
    public final void setException(Exception exc) {
        Outcome outcome = this.completionSource;
        AppDatabaseHolder.checkNotNull(exc, "Exception must not be null");
        synchronized (outcome.lock) {
            if (outcome.complete) {
                return;
            }
            outcome.complete = true;
            outcome.exception = exc;
        }
        outcome.listeners.flush(outcome);
    }

    public final void setResult(Object obj) {
        this.completionSource.setResult(obj);
    }
}

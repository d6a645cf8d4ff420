/*
 * Holds one coroutine job at a time that runs block in a scope built from the constructor's
 * context. start launches a new job and, if one is still held, first completes the old one
 * exceptionally; both cancel methods cancel the held job with PointerCancelledException and clear
 * the reference.
 */
package io.sumi.griddiary;

public final class JobLauncher implements JobHolder {

    public JobHandle job;

    public final CoroutineScope scope;
    public final Function2 block;

    public JobLauncher(Callback3 coroutineScope, Function2 operation) {
        this.block = operation;
        this.scope = ScopeFactory.fromContext(coroutineScope);
    }

    @Override // io.sumi.griddiary.JobHolder
    public final void cancel() {
        Job current = this.job;
        if (current != null) {
            current.cancel(new PointerCancelledException());
        }
        // Cleared even when no job was held, so a repeated cancel does nothing.
        this.job = null;
    }

    @Override // io.sumi.griddiary.JobHolder
    public final void cancelSilently() {
        Job current = this.job;
        if (current != null) {
            current.cancel(new PointerCancelledException());
        }
        this.job = null;
    }

    @Override // io.sumi.griddiary.JobHolder
    public final void start() {
        Job current = this.job;
        if (current != null) {
            current.completeExceptionally(StateHolder.cancellationException("Old job was still running!", null));
        }
        Function2 object = this.block;
        this.job = CoroutineBuilders.launch(this.scope, null, null, object, 3);
    }
}

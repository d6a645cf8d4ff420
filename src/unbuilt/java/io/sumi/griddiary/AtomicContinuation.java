/*
 * Wraps a Task so it can be resumed on behalf of a ContinuationState2 owner, passing context,
 * resumption, dispatch and cancellation calls straight to the delegate. The two resume paths also
 * write the stored state into the owner through ContinuationState2.updater, and they pass the
 * delegate a CancellationHandler tied to the owner and this wrapper.
 */
package io.sumi.griddiary;

public final class AtomicContinuation implements AtomicResumable, ContinuationWithContext {
    public final Task delegate;
    public final ContinuationState2 owner;
    public final Object state;

    public AtomicContinuation(ContinuationState2 continuationState2, Task c, Object state) {
        this.owner = continuationState2;
        this.delegate = c;
        this.state = state;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void resumeUndispatched(Object obj) {
        this.delegate.resumeUndispatched(obj);
    }

    @Override
    public final void dispatchResume(ev1 task, int i) {
        this.delegate.dispatchResume(task, i);
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return this.delegate.tryCancel(th);
    }

    @Override
    public final void resumeInternal(Element2 sj, Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Here the owner's field is set unconditionally and before the delegate resumes, with
        // handler variant 0.
        ContinuationState2.updater.set(this.owner, this.state);
        this.delegate.resumeInternal(new CancellationHandler(this.owner, this, 0), unitValue);
    }

    @Override
    public final TextDescriptor tryResume(Element2 sj, Object obj) {
        UnitValue unitValue = (UnitValue) (obj);
        TextDescriptor c = this.delegate.tryResumeWithHandler(new CancellationHandler(this.owner, this, 1), unitValue);
        // Only a non-null result from the delegate marks a successful resume; a failed attempt
        // leaves the owner's field untouched.
        if (c != null) {
            ContinuationState2.updater.set(this.owner, this.state);
        }
        return c;
    }
}

/*
 * Waiter subclass tied to a caller's continuation, which also serves as the caller frame when it
 * is a CoroutineStackFrame. Results go back to that continuation either through its interceptor or
 * directly.
 */
package io.sumi.griddiary;

public class ContinuationImpl2 extends Waiter implements CoroutineStackFrame {

    public final Continuation continuation;

    public ContinuationImpl2(Continuation continuation, Callback3 callback3) {
        super(callback3, true);
        this.continuation = continuation;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuationVar = this.continuation;
        if (continuationVar instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuationVar;
        }
        return null;
    }

    @Override
    public final boolean shouldResumeDirectly() {
        return true;
    }

    @Override
    public void resumeWithIntercepted(Object obj) {
        // Resumes through the intercepted continuation, whereas afterResume below calls resumeWith
        // on the continuation itself.
        StateHolder.resumeCancellable(CoroutineIntercepts.intercepted(this.continuation), CoroutineIntercepts.toResult(obj));
    }

    @Override
    public void afterResume(Object obj) {
        this.continuation.resumeWith(CoroutineIntercepts.toResult(obj));
    }
}

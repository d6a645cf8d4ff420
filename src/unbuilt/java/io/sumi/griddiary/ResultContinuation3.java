/*
 * Continuation that records what it is resumed with: resumeWith stores the value in result and
 * clears completion, and its context is always DefaultDispatcher.instance.
 */
package io.sumi.griddiary;

public final class ResultContinuation3 implements Continuation {
    public Object result;
    public Continuation completion;
    public ContinuationFrame label;

    @Override // io.sumi.griddiary.Continuation
    public final Callback3 getContext() {
        return DefaultDispatcher.instance;
    }

    @Override // io.sumi.griddiary.Continuation
    public final void resumeWith(Object obj) {
        this.completion = null;
        this.result = obj;
    }
}

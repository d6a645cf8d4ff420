/*
 * A Continuation wrapper that reports a fixed Callback3 as its context and forwards every result
 * straight to the wrapped completion. The completion serves as the caller frame when it is itself
 * a StackFrame; otherwise the caller frame is null.
 */
package io.sumi.griddiary;

public final class ContinuationDelegate implements Continuation, StackFrame {
    public final Continuation completion;
    public final Callback3 context;

    public ContinuationDelegate(Continuation completion, Callback3 context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        if (completion instanceof StackFrame) {
            return (StackFrame) completion;
        }
        return null;
    }

    @Override
    public final Callback3 getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        completion.resumeWith(result);
    }
}

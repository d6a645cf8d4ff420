/*
 * Resumes the owner's emit call. It stores the result it resumes with, sets the top bit of label
 * and calls emit again, passing itself as the continuation.
 */
package io.sumi.griddiary;

public final class SuspendContinuation2 extends BaseContinuation {
    public final EmittingCollector owner;

    public Object result;
    public int label;

    public SuspendContinuation2(EmittingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in the top bit makes label negative while its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Continuation that keeps the locals and the result of a suspended process call, and re-enters the
 * owner's process on resume.
 */
package io.sumi.griddiary;

public final class SuspendOwnerContinuation extends BaseContinuation {
    public int label;
    public SuspendOwner nextOwner;
    public ValueFlow state;

    public Object result;
    public final SuspendOwner owner;

    public SuspendOwnerContinuation(SuspendOwner owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In Kotlin coroutine practice, the sign bit marks a resume from invokeSuspend and is kept
        // apart from the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}

/*
 * Suspension frame for SequentialMutator.execute, holding the resume result, the state label and
 * the locals saved between suspensions.
 */
package io.sumi.griddiary;

public final class SuspendContinuation28 extends BaseContinuation {

    public final SequentialMutator owner;
    public Object result;
    public int label;
    public SequentialMutator caller;
    public SuspendLambda3 job;
    public Object savedState;

    public SuspendContinuation28(SequentialMutator sequentialMutatorImpl, BaseContinuation continuation) {
        super(continuation);
        this.owner = sequentialMutatorImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before execute is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return SequentialMutator.execute(this.owner, null, this);
    }
}

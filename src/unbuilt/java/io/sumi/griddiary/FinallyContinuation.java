/*
 * Continuation whose fields hold the owner's suspended state. Resuming stores the result, sets the
 * sign bit of label and calls the owner's resume with itself.
 */
package io.sumi.griddiary;

public final class FinallyContinuation extends BaseContinuation {
    public StateOwner cache;
    public Object result;
    public ContinuationState2 handleHolder;
    public int label;
    public final StateOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }

    public FinallyContinuation(StateOwner stateOwner, BaseContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = stateOwner;
    }
}

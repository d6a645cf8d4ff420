/*
 * Holds the state of ContinuationOwner.invoke across suspensions; on resume it stores the result,
 * sets the sign bit of label while keeping its low bits, and calls invoke again with itself.
 */
package io.sumi.griddiary;

public final class OwnerContinuation extends BaseContinuation {
    public Object input;
    public Store store;
    public Object result;
    public int label;
    public ContinuationOwner source;
    public Object value;
    public final ContinuationOwner owner;

    public OwnerContinuation(ContinuationOwner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

/*
 * Holds the saved state of a suspended call and forwards its resumption back to the owner. On
 * resume it stores the incoming result, sets the sign bit of stateFlags, and calls owner.resume
 * with itself, so the owner can read result and the spilled fields.
 */
package io.sumi.griddiary;

public final class ContinuationImpl3 extends BaseContinuation {
    public Coroutine context;
    public int index;
    public final ContinuationOwner owner;
    public int size;
    public Object[] spilledVars;
    public int stateFlags;
    public Object result;

    public ContinuationImpl3(ContinuationOwner continuationOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting bit 31 keeps the other flag bits and always makes stateFlags negative.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}

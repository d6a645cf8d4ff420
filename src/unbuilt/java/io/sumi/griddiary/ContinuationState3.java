/*
 * Suspension frame for PagerSource.loadPage, whose saved fields carry its state across
 * suspensions; resuming stores the result, sets the sign bit of stateBits and re-enters loadPage
 * with this frame.
 */
package io.sumi.griddiary;

public final class ContinuationState3 extends BaseContinuation {
    public Object savedArg;
    public ContinuationState2 savedFlow;
    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int stateBits;

    public final PagerSource owner;

    public ContinuationState3(PagerSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.loadPage(this);
    }
}

/*
 * Resume frame for PagingUtils.forEachPage: it stores the result, sets label's sign bit and
 * re-enters forEachPage with itself, keeping owner and callback across suspensions.
 */
package io.sumi.griddiary;

public final class SuspendContinuation21 extends BaseContinuation {
    public Object result;
    public int label;
    public GridZoomController owner;
    public Element2 callback;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return PagingUtils.forEachPage(null, 0L, null, this);
    }

    public SuspendContinuation21(Continuation p0) {
        super(p0);
    }
}

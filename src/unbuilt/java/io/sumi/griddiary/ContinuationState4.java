/*
 * Holds a suspended call's state. invokeSuspend saves the resumed result, sets the label's top bit
 * and reenters AppDatabaseHolder.resume with itself.
 */
package io.sumi.griddiary;

public final class ContinuationState4 extends BaseContinuation {
    public int label;
    public GridZoomController zoomController;
    public Object result;

    public ContinuationState4(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AppDatabaseHolder.resume(null, this);
    }
}

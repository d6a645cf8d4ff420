/*
 * Continuation for a suspended ProgressScaler.transform call: on resume it saves the result, flags
 * the resumption, and re-enters transform with itself, passing null and 0.0f in place of the
 * original arguments.
 */
package io.sumi.griddiary;

public final class FloatCollectContinuation extends BaseContinuation {
    public int label;
    public Object result;
    public final ProgressScaler scroller;

    public FloatCollectContinuation(ProgressScaler progressScaler, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.scroller = progressScaler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended transform.
        this.label |= Integer.MIN_VALUE;
        return this.scroller.transform(null, 0.0f, this);
    }
}

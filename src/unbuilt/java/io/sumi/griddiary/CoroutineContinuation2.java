/*
 * Continuation for FloatMath.suspendCall: invokeSuspend saves the resumed result, sets the top bit
 * of label and re-enters suspendCall with itself.
 */
package io.sumi.griddiary;

public final class CoroutineContinuation2 extends BaseContinuation {
    public Object result;
    public int label;

    public CoroutineContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FloatMath.suspendCall(null, null, null, this);
    }
}

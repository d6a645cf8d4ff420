/*
 * A continuation for a suspend call. invokeSuspend stores the resumed value in result, sets the
 * sign bit of label while keeping its lower bits, and then re-enters suspendFunction with itself
 * as the last argument.
 */
package io.sumi.griddiary;

public final class InvokeContinuation extends BaseContinuation {
    public int label;
    public SuspendFunction savedFunction;
    public Object result;
    public final SuspendFunction suspendFunction;

    public InvokeContinuation(SuspendFunction suspendFunction, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return suspendFunction.invoke(null, null, this);
    }
}

/*
 * A continuation that stores the resumed value and then re-enters its suspend function, passing
 * itself.
 */
package io.sumi.griddiary;

public final class SuspendContinuation29 extends BaseContinuation {

    public int label;
    public SuspendFunction5 delegatedProperty;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and leaves the lower bits as they
        // were, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null. The function receives this continuation and can read
        // result and label from it.
        return suspendFunction.invoke(null, null, this);
    }

    public SuspendContinuation29(SuspendFunction5 suspendFunction, BaseContinuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    public final SuspendFunction5 suspendFunction;
}

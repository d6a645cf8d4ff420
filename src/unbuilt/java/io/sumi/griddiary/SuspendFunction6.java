/*
 * A continuation that rethrows a failure result via ResultUtils.throwOnFailure and otherwise
 * returns the received value unchanged.
 */
package io.sumi.griddiary;

public final class SuspendFunction6 extends BaseContinuation {

    public SuspendFunction6(ComputeTextResult computeTextResult, Continuation continuation) {
        super(computeTextResult, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return obj;
    }
}

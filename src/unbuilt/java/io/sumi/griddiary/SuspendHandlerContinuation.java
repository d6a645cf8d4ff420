/*
 * Holds the resume state of a SuspendHandler call; invokeSuspend saves the result, sets the sign
 * bit of label and calls the coroutine again with this continuation.
 */
package io.sumi.griddiary;

public final class SuspendHandlerContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public SuspendHandler suspendHandler;
    public SuspendState state;
    public final SuspendHandler coroutine;

    public SuspendHandlerContinuation(SuspendHandler coroutine, BaseContinuation completion) {
        super(completion);
        this.coroutine = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return coroutine.invoke(null, this);
    }
}

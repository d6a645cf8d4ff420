/*
 * Continuation that records the result it is resumed with and passes itself to
 * CoroutineOwner.handleResult, which produces the return value. label, state, owner and
 * resultHolder are public fields kept on this object between resumptions.
 */
package io.sumi.griddiary;

@SuppressWarnings("all")
public final class ResultContinuation extends BaseContinuation {

    public final CoroutineOwner coroutineOwner;
    public Object result;
    public int label;
    public Object state;
    public io.sumi.griddiary.CoroutineOwner owner;
    public io.sumi.griddiary.CoroutineResult resultHolder;

    public ResultContinuation(CoroutineOwner coroutineOwner, BaseContinuation completion) {
        super(completion);
        this.coroutineOwner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits, e.g. label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return coroutineOwner.handleResult(this);
    }
}

/*
 * Holds the locals of a suspended ChannelCopier.copy call. invokeSuspend saves the result, sets
 * the label's top bit and calls copy again with itself as the continuation.
 */
package io.sumi.griddiary;

public final class SuspendContinuation27 extends BaseContinuation {
    public Callback1 callback;
    public TransferBuffer buffer;
    public Object result;
    public int label;
    public SuspendSource source;
    public SuspendTarget target;

    public SuspendContinuation27(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ChannelCopier.copy(null, null, 0L, null, this);
    }
}

/*
 * Holds the state of an emit call on its owner. On resume it saves the value, sets the top bit of
 * label and calls owner.emit again, passing itself.
 */
package io.sumi.griddiary;

public final class MapContinuation extends BaseContinuation {

    public Object result;
    public Object suspendResult;
    public int label;
    public final ResumableEmitter owner;
    public SuspendFunction2 collector;

    public MapContinuation(ResumableEmitter resumableEmitter, Continuation continuation) {
        super(continuation);
        this.owner = resumableEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}

/*
 * Holds suspend state for ResumableEmitter.emit. On resume it saves the result, sets the sign bit
 * of resumeLabel, and calls emit again with itself as the continuation.
 */
package io.sumi.griddiary;

public final class ReceiveContinuation extends BaseContinuation {
    public int resumeLabel;
    public final ResumableEmitter collector;
    public Object result;
    public ResumableEmitter owner;
    public Object savedResult;

    public ReceiveContinuation(ResumableEmitter emitter, LJ continuation) {
        super(continuation);
        this.collector = emitter;
    }

    public final Object invokeSuspend(Object object) {
        this.savedResult = object;
        this.resumeLabel = (this.resumeLabel | Integer.MIN_VALUE);
        return this.collector.emit(null, this);
    }
}

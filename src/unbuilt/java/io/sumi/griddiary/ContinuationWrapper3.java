/*
 * Resumes a suspended call into ResultProducer.produce: invokeSuspend stores the resumed value,
 * sets the label's top bit and re-enters produce with this object as its continuation.
 */
package io.sumi.griddiary;

public final class ContinuationWrapper3 extends ContinuationBase {
    public int label;
    public Object result;

    public final ResultProducer source;

    public ContinuationWrapper3(ResultProducer source, ContinuationBase continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        Object produced = ResultProducer.produce(this.source, this);
        // The suspension marker is returned unchanged so callers can detect suspension; any other
        // result is wrapped in a ResultValue.
        return produced == CoroutineSingletons.COROUTINE_SUSPENDED ? produced : new ResultValue(produced);
    }
}

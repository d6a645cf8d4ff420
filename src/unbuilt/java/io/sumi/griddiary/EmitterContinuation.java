/*
 * Continuation for a suspended FlowCollector.emit call: when resumed it stores the incoming
 * result, flags itself as resuming, and calls emit again with itself, passing null in place of the
 * original value.
 */
package io.sumi.griddiary;

public final class EmitterContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitterContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}

/*
 * Resume point for a suspended emit: it stores the result, sets the top bit of label, and calls
 * collector.emit again with a null value and this continuation.
 */
package io.sumi.griddiary;

public final class FlowEmitContinuation extends BaseContinuation {
    public final FlowCollector2 collector;
    public int label;
    public Object result;

    public FlowEmitContinuation(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

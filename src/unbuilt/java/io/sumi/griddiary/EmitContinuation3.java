/*
 * Continuation for a suspended emit on the wrapped collector: on resume it stores the result, sets
 * the top bit of label and calls emit again with itself.
 */
package io.sumi.griddiary;

public final class EmitContinuation3 extends BaseContinuation {
    public Object result;
    public int label;
    public final ValueCollector flow;

    public EmitContinuation3(ValueCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return (Object) this.flow.emit(null, this);
    }
}

/*
 * Acts as the resume frame for EmitFlow.emit: on resume it stores the result, sets the sign bit of
 * label, and calls flow.emit again with a null value and itself.
 */
package io.sumi.griddiary;

public final class EmitContinuation4 extends BaseContinuation {

    public Object result;
    public int label;
    public final EmitFlow flow;

    public EmitContinuation4(EmitFlow emitFlow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}

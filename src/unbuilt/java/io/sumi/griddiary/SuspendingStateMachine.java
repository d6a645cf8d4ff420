/*
 * Continuation object for SuspendingLoops.awaitNonEmpty: on resume it stores the result, sets
 * label's top bit with Integer.MIN_VALUE, and calls awaitNonEmpty again passing itself.
 */
package io.sumi.griddiary;

public final class SuspendingStateMachine extends BaseContinuation {
    public PointerHandlerBinding owner;

    public PointerEventPass collector;

    public Object result;

    public int label;

    public SuspendingStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SuspendingLoops.awaitNonEmpty(null, null, this);
    }
}

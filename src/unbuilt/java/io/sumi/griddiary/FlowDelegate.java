/*
 * Passes every call through to another TaskRunner5, except that runBlock first wraps the block in
 * a WrappedFunction built with a null second argument.
 */
package io.sumi.griddiary;

public final class FlowDelegate implements TaskRunner5 {

    public final TaskRunner5 delegate;

    public FlowDelegate(TaskRunner5 taskRunner5) {
        this.delegate = taskRunner5;
    }

    @Override
    public final FlowTransform getDispatcher() {
        return this.delegate.getDispatcher();
    }

    @Override
    public final Object runBlock(Function2 function2, BaseContinuation continuation) {
        WrappedFunction wrapped = new WrappedFunction(function2, null);
        return this.delegate.runBlock(wrapped, continuation);
    }
}

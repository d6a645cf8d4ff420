/*
 * A flow stage that hands collection straight to its wrapped transform.
 */
package io.sumi.griddiary;

public final class FlowCollectorAdapter extends ChannelFlowTransform {

    /**
     * Makes a copy with a new context, capacity and overflow policy, keeping the same transform.
     */
    @Override
    public final ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new FlowCollectorAdapter(capacity, onBufferOverflow, context, transform);
    }

    @Override
    public final Object collectInternal(SuspendFunction2 collector, Continuation continuation) {
        Object result = transform.collect(collector, continuation);
        // A suspension marker is passed through so the caller can suspend; any other result
        // becomes the unit value, which reports plain completion.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED
                ? result
                : UnitValue.INSTANCE;
    }

    @Override
    public final FlowTransform getFlow() { return transform; }

    public FlowCollectorAdapter(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, FlowTransform transform) {
        super(capacity, onBufferOverflow, context, transform);
    }
}

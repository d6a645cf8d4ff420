/*
 * Channel-flow stage wrapping a suspend block. Collection runs inside a new coroutine scope
 * through FlowCollectCoroutine. create builds a copy that keeps the block and transform but takes
 * new context, capacity and overflow settings.
 */
package io.sumi.griddiary;

public final class FlowCollectorWrapper extends ChannelFlowTransform {
    public final SuspendFunctionRef sourceFlow;

    public FlowCollectorWrapper(SlotFunction block, FlowTransform transform, Callback3 context, int capacity, BufferOverflow bufferOverflow) {
        super(capacity, bufferOverflow, context, transform);
        this.sourceFlow = (SuspendFunctionRef) block;
    }

    @Override // io.sumi.griddiary.ChannelFlowTransform
    public final Object collectInternal(SuspendFunction2 collector, Continuation continuation) {
        Object result = Scopes.coroutineScope(new FlowCollectCoroutine(this, collector, null), continuation);
        // Passes the suspended marker through so the caller suspends; otherwise it reports Unit
        // and drops the scope's own result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override // io.sumi.griddiary.ChannelFlowTransform
    public final ChannelFlow create(Callback3 context, int capacity, BufferOverflow bufferOverflow) {
        return new FlowCollectorWrapper((SlotFunction) this.sourceFlow, this.transform, context, capacity, bufferOverflow);
    }
}

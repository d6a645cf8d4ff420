package io.sumi.griddiary;

/**
 * A flow sink receives [emit] values from various producers and exposes them to collector.
 */
public final class FlowSink implements EventSink {
    public final UpstreamFlow flow;

    {
        // With DROP_OLDEST a full buffer discards its oldest event instead of suspending the
        // emitter.
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
        flow = AttrIds.createFlow(0, 16, bufferOverflow, 1);
    }

    public final boolean tryEmit(FlowEvent event) {
        return flow.tryEmit(event);
    }

    /**
     * Emits an event, dropping the oldest buffered one when the buffer is full.
     */
    public final Object emit(FlowEvent event, BaseContinuation continuation) {
        Object result = flow.emit(event, continuation);
        // Pass the suspension marker back so the caller suspends; any other result is reported as
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}

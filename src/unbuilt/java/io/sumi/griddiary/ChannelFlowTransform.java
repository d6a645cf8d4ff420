/*
 * Abstract flow stage that pairs a transform with channel settings and leaves the real work to
 * collectInternal. When capacity is -3, collect first tries to run collectInternal directly in the
 * caller's context, or in a new context sharing the same interceptor without dispatching. In every
 * other case it falls back to the channel-based collect of ChannelFlow. flowCollect wraps the
 * collector in a ProducerScope and calls collectInternal. Each path returns COROUTINE_SUSPENDED
 * unchanged and otherwise returns the unit value.
 */
package io.sumi.griddiary;

public abstract class ChannelFlowTransform extends ChannelFlow
{
    /**
     * Appears in toString before the parent's description.
     */
    public final FlowTransform transform;

    public ChannelFlowTransform(int capacity, BufferOverflow onBufferOverflow, Callback3 context, FlowTransform transform)
    {
        super(context, capacity, onBufferOverflow);
        this.transform = transform;
    }

    /**
     * Collects directly when the collecting context allows it, otherwise falls back to the channel-based collection.
     */
    @Override
    public final Object collect(SuspendFunction2 collector, Continuation $completion) {
        Object result;
        result = UnitValue.INSTANCE;

        Object outcome;
        // Direct paths are tried only for capacity -3; any other capacity goes straight to
        // super.collect.
        if (capacity == -3) {
            Callback3 collectContext = $completion.getContext();
            // The flag defaults to false when absent. False merges contexts with plus; true uses
            // mergeContexts.
            Boolean bool = (Boolean) context.getOrDefault(Boolean.FALSE, Colors.BIND_CHILDREN_18);

            Callback3 bindingContext;
            if (!(boolean) bool) {
                bindingContext = collectContext.plus(context);
            } else {
                bindingContext = CardSurface.mergeContexts(collectContext, context, false);
            }

            // Same context: collect right here.
            if (Checks.areSame(bindingContext, collectContext)) {
                outcome = collectInternal(collector, $completion);
                // COROUTINE_SUSPENDED is passed back so the caller suspends; any other result
                // becomes the unit value.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return result;
            }

            // Same interceptor: switch context without dispatching.
            FlagOption interceptorKey = FlagOption.OPTION_4;
            // Equal interceptors mean no dispatcher change is needed, so the context switch runs
            // undispatched.
            if (Checks.areSame(bindingContext.get(interceptorKey), collectContext.get(interceptorKey))) {
                Callback3 emitContext = $completion.getContext();
                // A ProducerScope or NopCollector is passed through as is; any other collector is
                // wrapped with the emitting context.
                SuspendFunction2 downstream = !(collector instanceof ProducerScope || collector instanceof NopCollector)
                        ? new ContextCollector(collector, emitContext) : collector;
                ProducerBlock block = new ProducerBlock(this, null);
                outcome = CoroutineSupport.withContextUndispatched(bindingContext, downstream,
                        Toasts.threadContextElements(bindingContext), block, $completion);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                return result;
            }
        }
        // Fallback for other capacities and for contexts with a different interceptor.
        Object super$collect = super.collect(collector, $completion);

        if (super$collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        result = super$collect;
        return result;
    }

    @Override
    public final Object flowCollect(FlowCollector collector, Continuation continuation)
    {
        // The collector is wrapped in a ProducerScope so collectInternal receives the same type as
        // in collect.
        Object result = collectInternal(new ProducerScope(collector), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final String toString()
    {
        final String value = this.transform + " -> " + super.toString();
        return value;
    }

    public abstract Object collectInternal(SuspendFunction2 collector, Continuation continuation);
}

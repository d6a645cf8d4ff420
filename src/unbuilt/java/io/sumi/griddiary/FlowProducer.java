/*
 * Collects the upstream flow through an EmitFlow wrapper around the downstream function. The
 * switching field chosen at construction picks the wrapper's variant.
 */
package io.sumi.griddiary;

public final class FlowProducer implements FlowTransform {
    public final int switching_field;
    public final SourceFlow upstream;

    public FlowProducer(SourceFlow sourceFlow, int i) {
        this.switching_field = i;
        this.upstream = sourceFlow;
    }

    @Override // io.sumi.griddiary.FlowTransform
    public final Object collect(SuspendFunction2 suspendFunction2, Continuation continuation) {
        int i = this.switching_field;
        SourceFlow sourceFlow = this.upstream;
        // Field 0 maps to variant 0 and field 1 to variant 2. Every other value, including
        // negatives, maps to variant 3.
        switch (i) {
            case 0:
                sourceFlow.collect(new EmitFlow(suspendFunction2, 0), continuation);
                // Each branch returns the suspended marker without looking at the value returned
                // by the upstream collect.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                sourceFlow.collect(new EmitFlow(suspendFunction2, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                sourceFlow.collect(new EmitFlow(suspendFunction2, 3), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}

/*
 * Flow that wraps an upstream and, depending on mode, collects it through an adapter built from
 * the downstream collector and windowSize. Mode 0 expects an UpstreamFlow and uses a
 * FlowCollector2 holding a fresh ValueRef. Any other mode expects another MergedFlow and uses a
 * CountingCollector with a fixed 1.
 */
package io.sumi.griddiary;

public final class MergedFlow implements Flow {
    public final int mode;
    public final Flow upstream;
    public final int windowSize;

    public MergedFlow(Flow flow, int i, int i2) {
        this.mode = i2;
        this.upstream = flow;
        this.windowSize = i;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                ValueRef valueRef = new ValueRef();
                FlowCollector2 flowCollector2 = new FlowCollector2(valueRef, this.windowSize, collector);
                Object upstreamResult = ((UpstreamFlow) this.upstream).collect(flowCollector2, continuation);
                // The suspension marker is passed through unchanged; any other upstream result is
                // replaced with UnitValue.INSTANCE.
                return upstreamResult != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : upstreamResult;
            default:
                Object collect = ((MergedFlow) this.upstream).collect(new CountingCollector(collector, this.windowSize, 1), continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? UnitValue.INSTANCE : collect;
        }
    }
}

/*
 * Flow-like wrapper that forwards collect and items to a SaveTarget. Fusion differs: fuse passes
 * this wrapper, not the delegate, to AttrIds.fuse along with the callback, the int and the
 * overflow policy.
 */
package io.sumi.griddiary;

import java.util.List;

public final class DelegatingSource implements Emitter, FlowTransform, Collectable {

    public final SaveTarget delegate;

    public DelegatingSource(SaveTarget saveTarget) {
        this.delegate = saveTarget;
    }

    @Override
    public final Object collect(SuspendFunction2 suspendFunction2, Continuation continuation) {
        return this.delegate.collect(suspendFunction2, continuation);
    }

    @Override
    public final FlowTransform fuse(Callback3 callback3, int i, BufferOverflow bufferOverflow) {
        return AttrIds.fuse(this, callback3, i, bufferOverflow);
    }

    @Override
    public final List items() {
        return this.delegate.items();
    }
}

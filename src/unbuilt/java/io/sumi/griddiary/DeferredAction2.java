/*
 * Carries every argument of one load step and runs it when invoked, choosing its behavior by
 * variant. Both variants first resolve the root request against the source's current capacity.
 * Variant 0 loops through the callback: while resolution yields a request, it schedules a fresh
 * variant-0 action for that request, and only when resolution returns null does it load directly
 * from the source. The default variant hands the resolved request, which may be null, straight to
 * loadWithRoot.
 */
package io.sumi.griddiary;

public final class DeferredAction2 extends AbstractLambda implements ResourceSupplier {
    public final int variant;
    public final Chain target;
    public final LoadRequest root;
    public final RequestSource indexSource;
    public final long timeout;
    public final LoadCallback scheduler;
    public final boolean forward;
    public final boolean force;
    public final float fraction;

    public DeferredAction2(Chain chain, LoadRequest loadRequest, RequestSource requestSource, long timeout, LoadCallback loadCallback, boolean forward, boolean force, float fraction, int variant) {
        super(0);
        this.variant = variant;
        this.target = chain;
        this.root = loadRequest;
        this.indexSource = requestSource;
        this.timeout = timeout;
        this.scheduler = loadCallback;
        this.forward = forward;
        this.force = force;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Chain chain = this.target;
                LoadRequest loadRequest = this.root;
                RequestSource requestSource = this.indexSource;
                long timeout = this.timeout;
                LoadCallback loadCallback = this.scheduler;
                boolean forward = this.forward;
                boolean force = this.force;
                // Capacity is read when the action is invoked, not when it is constructed, so a
                // change in the source between scheduling and running is seen.
                int capacity = requestSource.getCapacity();
                LoadRequest resolve = StreamUtils.resolve(loadRequest, capacity);
                if (resolve == null) {
                    chain.loadDirect(requestSource, timeout, loadCallback, forward, force);
                    return UnitValue.INSTANCE;
                }
                // Throws NullPointerException here if chain is null, before anything is scheduled.
                chain.getClass();
                float fraction = this.fraction;
                // The new action keeps timeout, flags and fraction unchanged; only the request
                // moves to the resolved one.
                loadCallback.schedule(resolve, fraction, force, new DeferredAction2(chain, resolve, requestSource, timeout, loadCallback, forward, force, fraction, 0));
                return UnitValue.INSTANCE;
            default:
                Chain chain2 = this.target;
                LoadRequest loadRequest2 = this.root;
                RequestSource requestSource2 = this.indexSource;
                long timeout2 = this.timeout;
                LoadCallback loadCallback2 = this.scheduler;
                boolean forward2 = this.forward;
                boolean force2 = this.force;
                float fraction2 = this.fraction;
                int capacity2 = requestSource2.getCapacity();
                LoadRequest resolve2 = StreamUtils.resolve(loadRequest2, capacity2);
                chain2.loadWithRoot(resolve2, requestSource2, timeout2, loadCallback2, forward2, force2, fraction2);
                return UnitValue.INSTANCE;
        }
    }
}

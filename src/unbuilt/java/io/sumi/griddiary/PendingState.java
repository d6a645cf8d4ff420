package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Pairs a freshly created Deferred with an atomic reference that starts out null.
 */
public final class PendingState {
    public final Deferred deferred = DeferredFactory.create();
    public final AtomicReference pending = new AtomicReference(null);
}

/*
 * Pairs a cancelled flag with an optional CancellationException cause. The shared CANCELLED and
 * NOT_CANCELLED instances are created only when TaskRunner.enabled is false.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker CANCELLED;
    public static CancellationMarker NOT_CANCELLED;
    public final boolean cancelled;
    public final CancellationException cause;

    static {
        // When TaskRunner.enabled is true, both shared fields stay null, so any reader of them
        // must handle null.
        if (TaskRunner.enabled) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancellationMarker(false, null);
            CANCELLED = new CancellationMarker(true, null);
        }
    }

    public CancellationMarker(boolean z, CancellationException cancellationException) {
        this.cancelled = z;
        this.cause = cancellationException;
    }
}

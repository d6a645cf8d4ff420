/*
 * Pairs a cancelled flag with an optional CancellationException, with two shared instances for the
 * plain cancelled and not-cancelled cases.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class CancellableResult {

    public static CancellableResult NOT_CANCELLED;
    public static CancellableResult CANCELLED;

    public final boolean isCancelled;
    public final CancellationException exception;

    static {
        // When DebugFlags.ENABLED is true, both shared instances stay null, so code that reads
        // them must handle null in that mode.
        if (DebugFlags.ENABLED) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        } else {
            NOT_CANCELLED = new CancellableResult(false, null);
            CANCELLED = new CancellableResult(true, null);
        }
    }

    public CancellableResult(boolean z, CancellationException cancellationException) {
        this.isCancelled = z;
        this.exception = cancellationException;
    }
}

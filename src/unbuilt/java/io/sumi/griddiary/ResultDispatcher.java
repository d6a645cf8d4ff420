/*
 * Handles a Status in one of two modes, chosen by the constructor. kind 0 removes the pending
 * result from the ViewBinder's map. kind 1 settles a CompletionSource. On success it takes the
 * pending result once, under its lock, and completes the source with null. Otherwise it fails the
 * source with a status exception.
 */
package io.sumi.griddiary;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class ResultDispatcher {
    public final int kind;
    public final BasePendingResult pendingResult;
    public final Object owner;

    public ResultDispatcher(BasePendingResult pendingResult, CompletionSource completionSource, ResultMapper mapper) {
        this.kind = 1;
        this.pendingResult = pendingResult;
        this.owner = completionSource;
    }

    public final void onResult(Status status) {
        int i = this.kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                ((Map) ((ViewBinder) owner).target).remove(this.pendingResult);
                return;
            default:
                // A code of zero or below counts as success; a positive code goes to the exception
                // path below.
                if (status.switch__2 <= 0) {
                    BasePendingResult basePendingResult = this.pendingResult;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    StateChecks.checkState("Result has already been consumed.", !basePendingResult.transient__2);
                    try {
                        // A zero timeout only checks the latch without waiting; if it isn't
                        // released yet, q gets Status.abstract__2.
                        if (!basePendingResult.continue__2.await(0L, timeUnit)) {
                            basePendingResult.q(Status.abstract__2);
                        }
                    } catch (InterruptedException e) {
                        // An interrupt records Status.package__2 instead of propagating.
                        basePendingResult.q(Status.package__2);
                    }
                    StateChecks.checkState("Result is not ready.", basePendingResult.r());
                    ApiResult result;
                    // The checks repeat under the lock, so taking the result and marking it
                    // consumed happen as one step; a second consumer fails the first check.
                    synchronized (basePendingResult.abstract__2) {
                        StateChecks.checkState("Result has already been consumed.", !basePendingResult.transient__2);
                        StateChecks.checkState("Result is not ready.", basePendingResult.r());
                        result = basePendingResult.interface__2;
                        basePendingResult.interface__2 = null;
                        basePendingResult.transient__2 = true;
                    }
                    if (basePendingResult.volatile__2.getAndSet(null) != null) {
                        throw new ClassCastException();
                    }
                    StateChecks.checkNotNull(result);
                    ((CompletionSource) owner).completionSource.setResult(null);
                    return;
                }
                // A status with default__2 set becomes the resolvable subtype, so callers can tell
                // the two apart.
                StatusException exception = status.default__2 != null ? new ResolvableStatusException(status) : new StatusException(status);
                ((CompletionSource) owner).completionSource.setException(exception);
                return;
        }
    }

    /**
     * In this mode onResult only removes the pending result from the binder's map, whatever the
     * status.
     */
    public ResultDispatcher(ViewBinder viewBinder, BasePendingResult pendingResult) {
        this.kind = 0;
        this.owner = viewBinder;
        this.pendingResult = pendingResult;
    }
}

/*
 * Signals cancellation as a java.util.concurrent.CancellationException with a fixed message that
 * carries the ConnectionCallbacksAdapter it belongs to.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;

public final class RunnerCancellationException extends CancellationException {
    public final ConnectionCallbacksAdapter runner;

    public RunnerCancellationException(ConnectionCallbacksAdapter isolatedCoroutineRunner) {
        super("Cancelled isolated runner");
        // A null runner throws NullPointerException before the field is set, so runner is never
        // null.
        Intrinsics.checkNotNullParameter(isolatedCoroutineRunner, "runner");
        this.runner = isolatedCoroutineRunner;
    }
}

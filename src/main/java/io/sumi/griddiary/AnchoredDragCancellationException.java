/*
 * Cancellation exception with a fixed message that marks the end of an anchored drag; it records
 * an empty stack trace instead of capturing the real one.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class AnchoredDragCancellationException extends CancellationException {
    public AnchoredDragCancellationException() {
        super("Anchored drag finished");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

/*
 * A Toasts subtype, built with 22, that carries the Throwable behind a failure.
 */
package io.sumi.griddiary;

public final class FailureResult extends Toasts {
    public final Throwable cause;

    public FailureResult(Throwable th) {
        super(22);
        this.cause = th;
    }

    @Override
    public final String toString() {
        // A cause with no message prints as "FAILURE (null)".
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}

/*
 * Wraps a failure cause in a holder object; the FAILURE constant is one shared instance with a
 * fixed message.
 */
package io.sumi.griddiary;

public final class FutureFailure {
    public static final FutureFailure FAILURE = new FutureFailure(new FailureMessage("Failure occurred while trying to finish a future.", 3));
    public final Throwable throwable;

    public FutureFailure(Throwable throwable) {
        if (throwable != null) {
            this.throwable = throwable;
            return;
        }
        // Throwing null raises a NullPointerException, so a null cause is rejected.
        throw null;
    }
}

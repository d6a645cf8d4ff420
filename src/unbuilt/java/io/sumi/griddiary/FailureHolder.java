/*
 * Wraps a required Throwable as cause. The static block constructs one instance with a fixed
 * message when the class is loaded.
 */
package io.sumi.griddiary;

public final class FailureHolder {
    public final Throwable cause;

    static {
        new FailureHolder(new CodedThrowable("Failure occurred while trying to finish a future.", 1));
    }

    public FailureHolder(Throwable th) {
        boolean isRelease = FeatureFlags.IS_RELEASE;
        // Throws NullPointerException when no cause is given.
        th.getClass();
        this.cause = th;
    }
}

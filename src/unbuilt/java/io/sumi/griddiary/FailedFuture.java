package io.sumi.griddiary;

public final class FailedFuture {
    public final Throwable cause;

    static {
        // The instance is built and thrown away; only side effects of construction remain.
        new FailedFuture(new FailureMessage("Failure occurred while trying to finish a future.", 4));
    }

    public FailedFuture(Throwable th) {
        // The flag is read but its value is not used.
        boolean tracing = AbstractFuture.tracing;
        this.cause = th;
    }
}

/*
 * A runtime exception that pairs a failure source with the underlying cause, and getCause returns
 * that cause from its own field.
 */
package io.sumi.griddiary;

public final class WrappedException extends RuntimeException {

    public final FailureSource source;
    public final Throwable cause;

    public WrappedException(FailureSource source, Throwable cause) {
        super(cause);
        this.source = source;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}

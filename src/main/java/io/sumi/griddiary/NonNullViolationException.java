/*
 * A final NullPointerException subtype, built with or without a message.
 */
package io.sumi.griddiary;

public final class NonNullViolationException extends NullPointerException {
    public NonNullViolationException() {
    }

    public NonNullViolationException(String message) {
        super(message);
    }
}

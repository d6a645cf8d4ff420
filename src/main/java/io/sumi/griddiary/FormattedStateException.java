/*
 * An IllegalStateException whose varargs constructor builds the message with String.format; the
 * others pass message and cause straight to the superclass.
 */
package io.sumi.griddiary;

public final class FormattedStateException extends IllegalStateException {
    public static final int DEFAULT_CODE = 0;

    public FormattedStateException(String format, Object... args) {
        super(String.format(format, args));
    }

    public FormattedStateException() {
    }

    public FormattedStateException(String message) {
        super(message);
    }

    public FormattedStateException(String message, Throwable cause) {
        super(message, cause);
    }
}

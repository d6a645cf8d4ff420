package io.sumi.griddiary;

/**
 * An exception thrown when an unexpected exception is thrown from code that Glide does not control.
 */
public final class ForeignCodeException extends RuntimeException {

    /**
     * Wraps a throwable raised outside Glide's own code, with a fixed message.
     */
    public ForeignCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}

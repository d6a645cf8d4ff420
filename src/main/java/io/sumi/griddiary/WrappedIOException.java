package io.sumi.griddiary;

import java.io.IOException;

/**
 * A plain {@link IOException} but adds a status code.
 */
public final class WrappedIOException extends IOException {
    /**
     * Status code given by the thrower. This class never interprets it.
     */
    public final int errorCode;

    public WrappedIOException(Throwable cause, int errorCode) {
        super(cause);
        this.errorCode = errorCode;
    }
}

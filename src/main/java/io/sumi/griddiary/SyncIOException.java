/*
 * A final IOException subtype whose only constructor requires both a message and a cause.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class SyncIOException extends IOException {

    public SyncIOException(String message, Throwable cause) {
        super(message, cause);
    }
}

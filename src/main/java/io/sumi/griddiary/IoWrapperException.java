/*
 * Checked exception wrapping a cause that both accessors cast to IOException, so only an
 * IOException cause can be read back without a ClassCastException.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class IoWrapperException extends Exception {
    public IoWrapperException(Throwable cause) {
        super(cause);
    }

    public final IOException getIOException() {
        return (IOException) super.getCause();
    }

    @Override
    public final Throwable getCause() {
        return (IOException) super.getCause();
    }
}

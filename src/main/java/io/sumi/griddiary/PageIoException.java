/*
 * Checked IOException subtype built from a message, optionally with a cause, so any IOException
 * handler also catches it.
 */
package io.sumi.griddiary;

import java.io.IOException;

public class PageIoException extends IOException {
    public PageIoException(String s) {
        super(s);
    }

    public PageIoException(String s, int code) {
        super(s);
    }

    public PageIoException(String message, Throwable cause) {
        super(message, cause);
    }
}

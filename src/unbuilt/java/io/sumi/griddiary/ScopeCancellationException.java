/*
 * Cancellation exception that carries an int code and the LazyHolder2 it came from, with no
 * message set.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    public final int code;
    public final LazyHolder2 source;

    public ScopeCancellationException(int code, LazyHolder2 source) {
        this.code = code;
        this.source = source;
    }
}

/*
 * A cancellation exception whose message gives the timeout, so 500 yields "Timed out waiting for
 * 500 ms". Its overridden fillInStackTrace sets a preset trace rather than capturing the caller's
 * stack.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class FontTimeoutException extends CancellationException {
    public FontTimeoutException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StateFactory.EMPTY_TRACE);
        return this;
    }
}

/*
 * CancellationException whose fillInStackTrace installs an empty stack trace and returns itself,
 * so creating one skips capturing the call stack.
 */
package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

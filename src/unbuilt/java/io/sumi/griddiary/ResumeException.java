package io.sumi.griddiary;

import java.util.concurrent.CancellationException;

/**
 * Thrown to stop a flow once no more elements are needed; it carries no stack trace.
 */
public final class ResumeException extends CancellationException  {
    public final transient SuspendFunction2 _result;

    public ResumeException(SuspendFunction2 _result) {
        super("Flow was aborted, no more elements needed");
        this._result = _result;
    }

    @Override
    public final Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable)this;
    }
}

/*
 * Waiter whose handle passes every throwable to its callback through LazyKt.report and always
 * reports it as handled.
 */
package io.sumi.griddiary;

public class ExceptionReporter extends Waiter {
    @Override
    public final boolean handle(Throwable th) {
        LazyKt.report(this.callback, th);
        return true;
    }

    public ExceptionReporter(Callback3 callback, boolean throwingOnWait) {
        super(callback, throwingOnWait);
    }
}

/*
 * Sends uncaught exceptions from a thread to the host's reporter, tagged with threadTag. The
 * method is synchronized, so concurrent crashes are reported one at a time.
 */
package io.sumi.griddiary;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ErrorHandlerHost handler;
    public final String threadTag;

    public ThreadExceptionHandler(ErrorHandlerHost errorHandler, String str) {
        this.handler = errorHandler;
        this.threadTag = str;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        this.handler.getReporter().reporter.reportException(ex, this.threadTag);
    }
}

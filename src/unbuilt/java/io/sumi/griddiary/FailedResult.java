/*
 * Wraps a Throwable as a failure outcome. FAILURE is one shared instance that carries a fixed
 * message.
 */
package io.sumi.griddiary;

public final class FailedResult {
    public static final FailedResult FAILURE = new FailedResult(new CodedThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable failure;

    public FailedResult(Throwable th) {
        boolean z = TaskRunner.debug;
        // getClass() works as a null check: a null throwable throws NullPointerException before
        // the field is set.
        th.getClass();
        this.failure = th;
    }
}

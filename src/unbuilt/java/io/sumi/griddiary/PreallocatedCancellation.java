/*
 * One shared cancellation instance whose stack trace is replaced once, at class load, with
 * StacklessCancellation.EMPTY_STACK.
 */
package io.sumi.griddiary;

public final class PreallocatedCancellation extends StacklessCancellation {
    public static final PreallocatedCancellation INSTANCE = new PreallocatedCancellation();

    static {
        INSTANCE.setStackTrace(StacklessCancellation.EMPTY_STACK);
    }
}

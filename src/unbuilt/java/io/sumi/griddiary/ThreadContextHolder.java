/*
 * Gives each thread its own Completion, created on first request as a ThreadEventLoop bound to
 * that thread and afterwards reused from the ThreadLocal.
 */
package io.sumi.griddiary;

public abstract class ThreadContextHolder {
    public static final ThreadLocal threadContextLocal = new ThreadLocal<>();

    public static Completion currentThreadContext() {
        ThreadLocal threadLocal = threadContextLocal;
        Completion completion = (Completion) threadLocal.get();
        if (completion == null) {
            completion = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(completion);
        }
        return completion;
    }
}

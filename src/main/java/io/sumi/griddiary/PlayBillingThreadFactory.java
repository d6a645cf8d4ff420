/*
 * Wraps the JVM default thread factory so each thread it creates is named "PlayBillingLibrary-"
 * plus a counter starting at 1. For example, the first two threads get the suffixes 1 and 2.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.threadCount;
        Thread newThread = this.defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so threads created at the same time never receive the same
        // suffix.
        newThread.setName("PlayBillingLibrary-" + atomicInteger.getAndIncrement());
        return newThread;
    }
}

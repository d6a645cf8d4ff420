/*
 * Creates each thread through the platform default factory, wrapping the runnable in an
 * ExportPostTask first. Each thread is named with the prefix and a number drawn from a counter
 * that belongs to this factory.
 */
package io.sumi.griddiary;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2 implements ThreadFactory {

    public static final ThreadFactory defaultThreadFactory = Executors.defaultThreadFactory();
    public final StrictMode.ThreadPolicy threadPolicy;
    public final int priority;
    public final String namePrefix;
    /**
     * Shared by every thread this factory makes; getAndIncrement numbers threads from 0 and keeps
     * the numbers unique across concurrent callers.
     */
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory2(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ExportPostTask exportPostTask = new ExportPostTask(14, this, runnable);
        Thread newThread = defaultThreadFactory.newThread(exportPostTask);
        Locale locale = Locale.ROOT;
        long andIncrement = threadCount.getAndIncrement();
        // With a prefix of "Sync", the first thread is named "Sync Thread #0", the next "Sync
        // Thread #1", and so on.
        newThread.setName(this.namePrefix + " Thread #" + andIncrement);
        return newThread;
    }
}

/*
 * Creates threads whose names join a prefix with a shared counter, so names run prefix-1, prefix-2
 * and so on across calls.
 */
package io.sumi.griddiary;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean useWorkManagerPrefix;

    public WorkerThreadFactory(boolean useWorkManagerPrefix) {
        this.useWorkManagerPrefix = useWorkManagerPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ParameterChecks.checkNotNullParameter(runnable, "runnable");
        // The flag picks WM.task- when true and androidx.work- otherwise; incrementAndGet makes
        // numbering start at 1 and stay unique across threads.
        String prefix = useWorkManagerPrefix ? "WM.task-" : "androidx.work-";
        return new Thread(runnable, StringBuilders.builderOf(prefix).append(threadCount.incrementAndGet()).toString());
    }
}

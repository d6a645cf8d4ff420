/*
 * Provides the single shared default dispatcher, whose work runs on one Scheduler sized from
 * SchedulerConfig. It cannot be closed and reports itself as Dispatchers.Default.
 */
package io.sumi.griddiary;

public final class DefaultDispatcher extends CoroutineDispatcherBase {
    public static final DefaultDispatcher INSTANCE;

    static {
        final int corePoolSize = SchedulerConfig.corePoolSize;
        final int maxPoolSize = SchedulerConfig.maxPoolSize;
        final long idleWorkerKeepAliveNs = SchedulerConfig.idleWorkerKeepAliveNs;
        final String schedulerName = SchedulerConfig.schedulerName;
        final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // The Scheduler takes the name, core size, keep-alive time in nanoseconds and maximum
        // size, in that order.
        defaultDispatcher.scheduler = new Scheduler(schedulerName, corePoolSize, idleWorkerKeepAliveNs, maxPoolSize);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final Dispatcher3 limitedParallelism(int i) {
        // The requested parallelism is validated before it is compared with the core pool size.
        StateHolder.checkParallelism(i);
        // A limit at or above the core pool size imposes no further restriction, so the dispatcher
        // itself is returned.
        return i >= SchedulerConfig.corePoolSize ? this : super.limitedParallelism(i);
    }

    @Override
    public final void close() {
        // Closing always throws, so the shared instance stays usable.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}

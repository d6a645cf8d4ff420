/*
 * Builds a fixed set of worker settings in the constructor. These are two executors from
 * FeatureUtil.createExecutor (flags false and true), a stats collector, a counter starting at
 * zero, a priority option, a retry policy and constant sizes.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig2 {
    public final ExecutorService ioExecutor;
    public final ExecutorService computeExecutor;
    public final StatsCollector statsCollector;
    public final LazyThreadSafety counter;
    public final FlagOption priority;
    public final CanvasLayer retryPolicy;
    public final int corePoolSize;
    public final int maxPoolSize;
    public final int queueCapacity;
    public final int batchSize;

    public ExecutorConfig2(ObjectDispatch builder) {
        this.ioExecutor = FeatureUtil.createExecutor(false);
        this.computeExecutor = FeatureUtil.createExecutor(true);
        this.counter = new LazyThreadSafety(0);
        String str = ExecutorNames.name;
        this.statsCollector = new StatsCollector();
        this.priority = FlagOption.OPTION_12;
        this.retryPolicy = new CanvasLayer(18);
        this.corePoolSize = 4;
        this.maxPoolSize = Integer.MAX_VALUE;
        // Queue capacity depends only on the running SDK level: 10 on API 23 and 20 otherwise.
        this.queueCapacity = Build.VERSION.SDK_INT == 23 ? 10 : 20;
        this.batchSize = 8;
    }
}

/*
 * Schedules a repeating command on a wrapped executor once a completer is supplied. schedule wraps
 * the command and completer in a ScheduledCompleterTask and submits it to the wrapper's delegate
 * with the stored initial delay, period and unit, returning the delegate's future. kind 0 selects
 * fixed-rate scheduling and any other value selects fixed delay.
 */
package io.sumi.griddiary;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ScheduledFutureResolver {
    public final int kind;
    public final ScheduledExecutorWrapper executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(ScheduledExecutorWrapper executor, Runnable command, long initialDelay, long period,
                         TimeUnit unit, int kind) {
        this.kind = kind;
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final ScheduledFuture schedule(FutureCompleter completer) {
        switch (this.kind) {
            case 0: {
                ScheduledExecutorWrapper executor = this.executor;
                ScheduledCompleterTask task = new ScheduledCompleterTask(executor, this.command, completer, 0);
                long period = this.period;
                TimeUnit unit = this.unit;
                // At a fixed rate, each start is timed from the initial delay plus multiples of
                // the period, so a slow run shortens the gap before the next one.
                return executor.delegate.scheduleAtFixedRate(task, this.initialDelay, period, unit);
            }
            default: {
                ScheduledExecutorWrapper executor = this.executor;
                // This branch passes mode 2 to the task rather than 0.
                ScheduledCompleterTask task = new ScheduledCompleterTask(executor, this.command, completer, 2);
                long period = this.period;
                TimeUnit unit = this.unit;
                // At a fixed delay, the period is counted from the end of one run to the start of
                // the next.
                return executor.delegate.scheduleWithFixedDelay(task, this.initialDelay, period, unit);
            }
        }
    }
}

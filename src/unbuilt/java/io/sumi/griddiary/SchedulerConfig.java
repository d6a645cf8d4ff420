/*
 * Holds a clock and per-key delay options, and computes how long to wait before a job's next
 * attempt; equality and hashing use both fields.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class SchedulerConfig {
    public final ClockSource clock;
    public final HashMap values;

    public SchedulerConfig(ClockSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    /**
     * Result: eventTime minus now, raised to at least 3^(attemptNo-1) * baseDelay * factor and
     * capped at maxDelay. Example: baseDelay 1000 and attemptNo 3 give factor ln 10000 / ln 2000 ≈
     * 1.21 and a spread of about 10906. On a first attempt the log of zero makes factor 1, so the
     * spread equals baseDelay. The key must be present in values.
     */
    public final long computeDelay(JobKey key, long eventTime, int attemptNo) {
        long jitter = eventTime - this.clock.now();
        DelayOptions options = (DelayOptions) this.values.get(key);
        long baseDelay = options.baseDelay;
        int previousAttempts = attemptNo - 1;
        long base = baseDelay > 1L ? baseDelay : 2L;
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * previousAttempts));
        long allowedSpread = (long) (Math.pow(3.0d, previousAttempts) * baseDelay * factor);
        return Math.min(Math.max(allowedSpread, jitter), options.maxDelay);
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}

/*
 * Tracks consecutive request failures and the time before which no new attempt should be made.
 * After each response, recordResult either clears the count or increments it and sets
 * nextAttemptTime from backoffFor. isReady then compares the current time against that deadline.
 * All public methods synchronize on the instance.
 */
package io.sumi.griddiary;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);

    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30L);

    public final InstallationUtils delayCalculator;

    public int failureCount;
    public long nextAttemptTime;

    public RetryBackoff() {
        // The shared clock and InstallationUtils are created on first construction and reused by
        // later instances.
        if (SystemClockProvider.instance == null) {
            Pattern apiKeyPattern = InstallationUtils.API_KEY_PATTERN;
            SystemClockProvider.instance = new SystemClockProvider(28);
        }
        SystemClockProvider clock = SystemClockProvider.instance;
        if (InstallationUtils.instance == null) {
            InstallationUtils.instance = new InstallationUtils(clock);
        }
        delayCalculator = InstallationUtils.instance;
    }

    /**
     * Returns whether sufficient time has passed since the last failure that another request should
     * be attempted.
     */
    public final synchronized boolean isReady() {
        // With no failures the backoff is ready at once. An old nextAttemptTime is ignored, since
        // reset clears only the count.
        if (failureCount == 0) {
            return true;
        }

        return System.currentTimeMillis() > nextAttemptTime;
    }

    /**
     * Returns the amount of time to wait after a failure for a given response status code.
     */
    public final synchronized long backoffFor(int responseCode) {
        // Status 429 and every 5xx code back off exponentially. Every other failing code waits a
        // full day.
        boolean shouldBackoff = responseCode == 429
                || (responseCode >= 500 && responseCode < 600);

        if (shouldBackoff) {
            return calculateExponentialBackoffTimeMillis(failureCount);
        } else {
            return ONE_DAY_MILLIS;
        }
    }

    public final synchronized void reset() {
        failureCount = 0;
    }

    public final synchronized void recordResult(int responseCode) {
        // Codes 200 to 299, 401 and 404 all count as success and clear the failure count.
        if ((responseCode >= 200 && responseCode < 300)
                || responseCode == 401
                || responseCode == 404) {
            reset();
        } else {
            // The count is raised before computing the delay, so the first failure uses exponent
            // 1.
            failureCount++;
            long delay = backoffFor(responseCode);
            nextAttemptTime = System.currentTimeMillis() + delay;
        }
    }

    private long calculateExponentialBackoffTimeMillis(int n) {
        // The wait is 2^n milliseconds plus up to 999 ms of jitter, capped at thirty minutes
        // (1,800,000 ms). For example, n=3 gives 8 to 1,007 ms, and the cap applies from n=21,
        // since 2^21 is 2,097,152.
        double duration = Math.pow(2.0, n) + (long) (Math.random() * 1000.0);
        return (long) Math.min(duration, THIRTY_MINUTES_MILLIS);
    }
}

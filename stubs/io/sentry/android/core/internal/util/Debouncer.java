// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the debouncer that
// the system-event receiver asks before turning a frequent broadcast into a breadcrumb.
package io.sentry.android.core.internal.util;

public final class Debouncer {
    private final long waitMillis;
    private final int maxExecutions;
    private long windowStart;
    private int executions;

    public Debouncer(long waitMillis, int maxExecutions) {
        this.waitMillis = waitMillis;
        this.maxExecutions = maxExecutions;
    }

    /**
     * True when this call falls inside the wait window of an earlier one and the window has had its
     * maxExecutions extra calls already; the first call after a window opens a new one.
     */
    public synchronized boolean checkForDebounce() {
        long now = System.currentTimeMillis();
        if (executions > 0 && now - windowStart < waitMillis) {
            return executions++ > maxExecutions;
        }
        windowStart = now;
        executions = 1;
        return false;
    }
}

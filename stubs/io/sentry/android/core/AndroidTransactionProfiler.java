// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the transaction
// profiler, whose profile a timeout ends.
package io.sentry.android.core;

public final class AndroidTransactionProfiler {
    /** The transaction whose profile runs, or null when none does. */
    public Object running;
    /** True once a timeout ended the profile. */
    public boolean timedOut;

    /** Ends the running profile for transaction (null: whichever runs); isTimeout tells why. */
    public synchronized void onTransactionFinish(Object transaction, boolean isTimeout) {
        if (running == null || (transaction != null && transaction != running)) {
            return;
        }
        running = null;
        timedOut = isTimeout;
    }
}

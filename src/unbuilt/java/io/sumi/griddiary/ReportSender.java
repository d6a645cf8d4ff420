/*
 * Sends crash reports to a transport and tracks a send rate from how full its task queue is. The
 * constructor derives the queue capacity from the settings' queue size and the step interval from
 * its duration in seconds. It backs a single-thread executor with that bounded queue. sendReport
 * logs at debug level, then schedules the report at the highest priority. Its callback receives
 * this sender, the completion source and a flag that is set when the send happens within two
 * seconds of construction.
 */
package io.sumi.griddiary;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final EmailVerifyDialog transport;

    public final long intervalMillis;
    public final double ratePerSecond;
    public final double slowFactor;

    public final FormatHolder report;

    public final ThreadPoolExecutor executor;
    public final long lastReportTime;
    public final ArrayBlockingQueue queue;
    public int currentRate;
    public final int queueCapacity;

    public long lastUpdateTime;

    public ReportSender(EmailVerifyDialog transport, UploadSettings settings, FormatHolder report) {
        this.ratePerSecond = settings.queueSize;
        // Duration is given in seconds; for example, 60 becomes 60000 ms.
        this.intervalMillis = settings.duration * 1000L;
        this.slowFactor = settings.slowFactor;
        this.transport = transport;

        this.report = report;
        this.lastReportTime = SystemClock.elapsedRealtime();
        // Truncates the rate to an int and bounds the queue to that size, so computeRate treats
        // size equal to capacity as full.
        this.queueCapacity = (int) this.ratePerSecond;
        this.queue = new ArrayBlockingQueue<Runnable>(queueCapacity);
        // With one core thread and one maximum thread, tasks beyond the running one wait in the
        // bounded queue.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);
        this.currentRate = 0;
        this.lastUpdateTime = 0;
    }

    public final void sendReport(final Report report, final CompletionSource source) {
        final String message = "Sending report through Google DataTransport: " + report.sessionId;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        // True only within 2000 ms of construction, measured on the monotonic elapsed-realtime
        // clock.
        final boolean isDebuggerAttached =
                SystemClock.elapsedRealtime() - lastReportTime < 2000;


        transport.schedule(
                new TransportEvent(report.crashReport, TransportPriority.HIGHEST),
                new ReportScheduleCallback(isDebuggerAttached, this, source, report));
    }

    // Raises the rate while the queue is full and lowers it otherwise, one step per elapsed interval
    public final int computeRate() {
        // The first call starts the clock, sees zero elapsed intervals and returns the current
        // rate unchanged.
        if (lastUpdateTime == 0) {
            lastUpdateTime = System.currentTimeMillis();
        }
        final long now = System.currentTimeMillis();
        // Counts whole intervals since the last change: 2500 ms with a 1000 ms interval gives 2. A
        // full queue then raises the rate from 5 to 7 (capped at 100); otherwise the rate drops to
        // 3 (floored at 0).
        final int rate = (int) ((now - lastUpdateTime) / intervalMillis);
        final int newRate =
                queue.size() == queueCapacity
                        ? Math.min(100, currentRate + rate)
                        : Math.max(0, currentRate - rate);

        if (currentRate != newRate) {
            currentRate = newRate;
            // The timestamp moves only on a change, so partial intervals keep adding up until a
            // step occurs.
            lastUpdateTime = System.currentTimeMillis();
            return newRate;
        }

        return newRate;
    }

}

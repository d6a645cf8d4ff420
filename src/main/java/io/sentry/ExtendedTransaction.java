/*
 * Extends ITransaction with getters for a sampling decision, a name and a SentryId, and with
 * methods to record a result and to close.
 */
package io.sentry;

/**
 * Adds statistics, result handling, SDK info, a name and closing to what h declares.
 */
public interface ExtendedTransaction extends ITransaction {
    TracesSamplingDecision getStats();

    void onResult(SpanStatus result, boolean flag, Hint extra);

    String getName();

    io.sentry.protocol.SentryId getSdkInfo();

    void close();
}

package io.sentry;

/**
 * Adds statistics, result handling, SDK info, a name and closing to what h declares.
 */
public interface i extends h {
    d1 getStats();

    void onResult(i1 result, boolean flag, extends_ extra);

    String getName();

    io.sentry.protocol.static_ getSdkInfo();

    void close();
}

// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): its logger, which
// writes to Android's log under the tag "Sentry", and its check whether a class can be loaded.
package io.sentry.android.core;

import android.util.Log;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

public final class AndroidLogger implements ILogger {
    private static final String TAG = "Sentry";

    /** True when className loads; otherwise false, logged at debug level. */
    public static boolean isClassAvailable(SentryOptions options, String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            if (options != null) {
                options.getLogger().log(SentryLevel.DEBUG, "Class not available: %s", className);
            }
            return false;
        }
    }

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        Log.println(priority(level), TAG, args.length == 0 ? message : String.format(message, args));
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        Log.println(priority(level), TAG, message + "\n" + Log.getStackTraceString(throwable));
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        log(level, String.format(message, args), throwable);
    }

    /** The same as log(level, message, throwable). */
    public void try__2(SentryLevel level, String message, Throwable throwable) {
        log(level, message, throwable);
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return true;
    }

    private static int priority(SentryLevel level) {
        switch (level) {
            case INFO:
                return Log.INFO;
            case WARNING:
                return Log.WARN;
            case ERROR:
                return Log.ERROR;
            case FATAL:
                return Log.ASSERT;
            default:
                return Log.DEBUG;
        }
    }
}

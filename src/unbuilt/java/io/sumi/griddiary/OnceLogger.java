/*
 * Logs each distinct warning message at most once under a fixed log tag. Every logged message is
 * remembered in the static OnceLogStore.loggedMessages set, and later calls with the same text are
 * skipped. ensureInitialized does nothing.
 */
package io.sumi.griddiary;

import android.util.Log;

import java.util.HashSet;

public abstract class OnceLogger {
    public static final OnceLogStore WARNINGS = new OnceLogStore();

    public static void ensureInitialized() {
    }

    public static void warnOnce(String message) {
        HashSet loggedMessages = OnceLogStore.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w("LOTTIE", message, null);
            loggedMessages.add(message);
        }
    }

    /**
     * Uses the same set, so a message already logged by either method is not logged again, and the
     * throwable of any later call is dropped.
     */
    public static void warnOnceWithThrowable(String message, Throwable throwable) {
        HashSet loggedMessages = OnceLogStore.loggedMessages;
        if (!loggedMessages.contains(message)) {
            Log.w("LOTTIE", message, throwable);
            loggedMessages.add(message);
        }
    }

}

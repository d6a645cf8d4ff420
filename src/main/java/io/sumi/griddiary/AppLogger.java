/*
 * Logging contract taking a level and message, optionally with a throwable.
 */
package io.sumi.griddiary;

import java.util.logging.Level;

public interface AppLogger {
    void log(Level importance, String str);

    void logThrowable(Level importance, String msg, Throwable e);
}

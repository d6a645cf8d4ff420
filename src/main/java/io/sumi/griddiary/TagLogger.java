/*
 * Writes messages to the Android log under a tag, optionally followed by a stack trace.
 */
package io.sumi.griddiary;

import android.util.Log;

public final class TagLogger {
    public String tag;

    /**
     * A null message becomes an empty string, and a throwable's stack trace is appended on a new
     * line, so the text and the trace end up in one log entry.
     */
    public final void println(String message, Throwable throwable, int priority) {
        String text;
        if (message == null) {
            text = "";
        } else {
            text = message;
        }
        if (throwable != null) {
            text = text + "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, this.tag, text);
    }

    public TagLogger(String tag) {
        this.tag = tag;
    }

    /**
     * Logs at ERROR priority with the exception's message and its stack trace.
     */
    public final void logException(Exception exception) {
        println(exception.getMessage(), exception, Log.ERROR);
    }

    /**
     * Leaves tag null until it is assigned.
     */
    public TagLogger() {
    }
}

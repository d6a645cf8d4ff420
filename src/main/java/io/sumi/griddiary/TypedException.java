/*
 * Base checked exception that keeps its message as the given CharSequence and also passes it up as
 * a String, or as null when absent.
 */
package io.sumi.griddiary;

public abstract class TypedException extends Exception {
    public final CharSequence message;

    public TypedException(String type, CharSequence message) {
        super(message != null ? message.toString() : null);
        this.message = message;
    }
}

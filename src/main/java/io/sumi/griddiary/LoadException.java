/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package io.sumi.griddiary;

public final class LoadException extends Exception {
    public LoadException(String message) {
        super(message);
    }
}

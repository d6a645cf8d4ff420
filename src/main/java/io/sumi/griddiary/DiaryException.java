/*
 * Checked exception that carries only a message string to its callers.
 */
package io.sumi.griddiary;

public final class DiaryException extends Exception {
    public DiaryException(String message) {
        super(message);
    }
}

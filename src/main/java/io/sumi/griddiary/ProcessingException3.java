/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package io.sumi.griddiary;

public final class ProcessingException3 extends Exception {
    public ProcessingException3(String message) {
        super(message);
    }
}

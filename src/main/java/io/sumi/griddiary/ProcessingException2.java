/*
 * Checked exception that carries only a message string.
 */
package io.sumi.griddiary;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String message) {
        super(message);
    }
}

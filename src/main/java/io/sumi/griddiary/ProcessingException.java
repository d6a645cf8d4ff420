/*
 * A checked exception built from either a message or an underlying cause.
 */
package io.sumi.griddiary;

public class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}

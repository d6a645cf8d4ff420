/*
 * An unchecked exception that carries a message and the underlying cause.
 */
package io.sumi.griddiary;

public final class WrappedException2 extends RuntimeException {

    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}

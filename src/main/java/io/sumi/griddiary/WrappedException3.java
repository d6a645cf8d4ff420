/*
 * A checked exception that carries a message and a cause.
 */
package io.sumi.griddiary;

public final class WrappedException3 extends Exception {
    public WrappedException3(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Declares a checked exception that carries only a message string.
 */
package io.sumi.griddiary;

public final class SimpleException extends Exception {

    public SimpleException(String message) {
        super(message);
    }
}

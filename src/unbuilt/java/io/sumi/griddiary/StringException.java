/*
 * Parse failure that carries only a message string.
 */
package io.sumi.griddiary;

public final class StringException extends ParseFailureException {
    public StringException(String msg) {
        super(msg);
    }
}

/*
 * An IllegalStateException that keeps its message in a public field and returns it from
 * getMessage.
 */
package io.sumi.griddiary;

public final class ConnectionStateException extends IllegalStateException {

    public final String message;

    public ConnectionStateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}

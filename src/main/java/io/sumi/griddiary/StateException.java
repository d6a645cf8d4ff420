/*
 * An IllegalStateException subtype that only passes a caller's message to its parent.
 */
package io.sumi.griddiary;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }
}

/*
 * A RuntimeException that carries an integer mode fixed at construction; getMessage uses that mode
 * to return either a fixed header line or the message passed in.
 */
package io.sumi.griddiary;

public class ChainedCauseException extends RuntimeException {
    public final int messageMode;

    public ChainedCauseException(int messageMode) {
        this.messageMode = messageMode;
    }

    public ChainedCauseException(String message, int messageMode) {
        super(message);
        this.messageMode = messageMode;
    }

    public ChainedCauseException(Throwable cause, int messageMode) {
        super(cause);
        this.messageMode = messageMode;
    }

    public ChainedCauseException(String message, Throwable cause, int messageMode) {
        super(message, cause);
        this.messageMode = messageMode;
    }

    @Override
    public String getMessage() {
        // Only mode 1 swaps in the fixed header; any other value, 0 included, falls back to the
        // stored message, which the cause-only constructor fills from the cause.
        switch (this.messageMode) {
            case 1:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }
}

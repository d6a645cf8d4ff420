/*
 * A checked exception carrying an integer reason; its constructor takes the message first.
 */
package io.sumi.griddiary;

/** A failure with its numeric reason. */
public class FailureReason extends Exception {
    public final int reason;

    public FailureReason(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}

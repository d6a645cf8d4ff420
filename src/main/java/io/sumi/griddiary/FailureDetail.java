/*
 * A checked exception carrying an integer type alongside its message.
 */
package io.sumi.griddiary;

/** A failure with its numeric type. */
public class FailureDetail extends Exception {
    public final int type;

    public FailureDetail(int type, String message) {
        super(message);
        this.type = type;
    }
}

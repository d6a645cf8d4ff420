/*
 * Exception that only forwards its message to BaseException.
 */
package io.sumi.griddiary;

public final class MessageException4 extends BaseException {
    public MessageException4(String message) {
        super(message);
    }
}

/*
 * Exception type that carries only a message, passed on to MessageBase.
 */
package io.sumi.griddiary;

public final class MessageException3 extends MessageBase {
    public MessageException3(String message) {
        super(message);
    }
}

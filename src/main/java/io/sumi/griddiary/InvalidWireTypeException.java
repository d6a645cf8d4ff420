package io.sumi.griddiary;

/**
 * Thrown when a protocol message being parsed contained a tag with an invalid wire type.
 */
public final class InvalidWireTypeException extends PageIoException {

    public InvalidWireTypeException() {
        super("Protocol message tag had invalid wire type.", 0);
    }
}

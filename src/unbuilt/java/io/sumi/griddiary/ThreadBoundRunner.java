/*
 * Adds nothing to JsonCodec; it only passes its source and options to the superclass constructor.
 */
package io.sumi.griddiary;

public final class ThreadBoundRunner extends JsonCodec {
    public ThreadBoundRunner(CodecSource source, CodecOptions options) {
        super(source, options);
    }
}

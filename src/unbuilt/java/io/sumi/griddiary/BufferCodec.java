/*
 * Declares a streaming buffer processor: input buffers are queued, output is pulled while
 * available, and end-of-input, flush and reset drive its lifecycle.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface BufferCodec {

    public static final ByteBuffer EMPTY_BUFFER =
            ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean needsInput();

    InputFormat decode(InputFormat inputFormat) throws UnsupportedInputFormatException;

    void flush();

    ByteBuffer getOutput();

    boolean hasOutput();

    void queueInput(ByteBuffer inputBuffer);

    void reset();

    void signalEndOfInput();
}

/*
 * ModalBottomSheetFactory subtype that only carries the ByteBuffer passed to its constructor.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;

public final class ByteBufferChunk extends ModalBottomSheetFactory {
    public final ByteBuffer buffer;

    public ByteBufferChunk(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}

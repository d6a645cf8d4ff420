/*
 * Serves media bytes from an in-memory ByteBuffer to Android's media framework. Each read moves
 * the buffer's own position and then copies bytes out. The reported size is the buffer's limit,
 * and close releases nothing.
 */
package io.sumi.griddiary;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;

    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] outBuffer, int offset, int size) {
        // Positions at or past the limit return -1 to signal end of data.
        if (position >= this.buffer.limit()) {
            return -1;
        }
        ((Buffer) this.buffer).position((int) position);
        // Copies only what remains after the position. For example, limit 100, position 90 and
        // size 32 give 10 bytes.
        int size2 = Math.min(size, this.buffer.remaining());
        this.buffer.get(outBuffer, offset, size2);
        return size2;
    }

    @Override
    public long getSize() {
        return (long) this.buffer.limit();
    }

    @Override
    public void close() {
    }
}

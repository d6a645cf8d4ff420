/*
 * Reader state for a byte stream, with a reusable 8-byte scratch buffer for decoding fixed-width
 * big-endian integers.
 */
package io.sumi.griddiary;

import java.util.ArrayDeque;

public final class StreamDataReader {
    public final byte[] scratchBuffer = new byte[8];

    public final ArrayDeque pendingItems = new ArrayDeque();
    public final ReaderState tempState = new ReaderState();
    public int cachedCount;
    public int pendingCount;
    public long lastValue;
    public ConnectionCallbacksAdapter source;

    public final long readBigEndianValue(ByteSource input, int length) {
        byte[] buffer = this.scratchBuffer;
        input.readFully(buffer, 0, length, false);
        long value = 0;
        for (int index = 0; index < length; index++) {
            // Masking to 0..255 drops sign extension, so bytes 0x01, 0xFF with length 2 give 511;
            // length must stay within 8, the buffer size.
            value = (value << 8) | (buffer[index] & 255);
        }
        return value;
    }
}

/*
 * Holds one decoder input sample in a growable ByteBuffer, plus optional supplemental data, with
 * bufferMode choosing heap allocation (1) or direct allocation (2). ensureSpaceFor grows data
 * while keeping the bytes already written, flipBuffers readies both buffers for reading, and
 * clearData resets them for reuse.
 */
package io.sumi.griddiary;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer extends ReorderCallback {
    public final int bufferMode;
    public Swatch cryptoInfo;
    public ByteBuffer data;
    public boolean isDecodeOnly;
    public final BufferHolder paddingSupplier;
    public ByteBuffer supplementalData;
    public long timeUs;

    static {
        ExoPlayerLibraryInfo.registerModule("media3.decoder");
    }

    public DecoderInputBuffer(int bufferMode) {
        super(3);
        this.paddingSupplier = new BufferHolder();
        this.bufferMode = bufferMode;
    }

    /**
     * Resets the flags and the decode-only state, and clears both buffers' position and limit
     * without releasing them, so their capacity is reused.
     */
    public void clearData() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
        this.isDecodeOnly = false;
    }

    /**
     * Any mode other than 1 or 2 cannot allocate and throws a StateException that reports the
     * current capacity (0 when there is no buffer) against the requested size.
     */
    public final ByteBuffer allocateBuffer(int size) {
        int size2 = this.bufferMode;
        if (size2 == 1) {
            return ByteBuffer.allocate(size);
        }
        if (size2 == 2) {
            return ByteBuffer.allocateDirect(size);
        }
        ByteBuffer byteBuffer = this.data;
        int capRate = byteBuffer == null ? 0 : byteBuffer.capacity();
        throw new StateException(HashUtil.format("Buffer too small (", " < ", ")", capRate, size));
    }

    /**
     * Makes room for capacity more bytes after the current position, and the first call allocates
     * exactly capacity. For example, capacity 100 with position 80 and a request of 50 needs 130,
     * so a 130-byte buffer is allocated, the 80 written bytes are copied in, and writing continues
     * at 80.
     */
    public final void ensureSpaceFor(int capacity) {
        ByteBuffer targetBuffer;
        ByteBuffer currentBuffer = this.data;
        if (currentBuffer == null) {
            targetBuffer = allocateBuffer(capacity);
            this.data = targetBuffer;
            return;
        }
        int originalCapacity = currentBuffer.capacity();
        int currentPosition = currentBuffer.position();
        int newCapacity = currentPosition + capacity;
        if (originalCapacity >= newCapacity) {
            targetBuffer = currentBuffer;
            this.data = targetBuffer;
            return;
        }
        targetBuffer = allocateBuffer(newCapacity);
        // Byte order is carried over so later multi-byte writes match the old buffer.
        targetBuffer.order(currentBuffer.order());
        if (currentPosition > 0) {
            ((Buffer) currentBuffer).flip();
            targetBuffer.put(currentBuffer);
        }
        this.data = targetBuffer;
    }

    public final void flipBuffers() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }
}

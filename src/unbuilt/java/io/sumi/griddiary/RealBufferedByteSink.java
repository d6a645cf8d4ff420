/*
 * Puts an in-memory DataBuffer in front of a ByteSink. Each write method appends to the buffer and
 * then calls emitCompleteSegments, which sends only the bytes of complete segments downstream and
 * keeps the partial tail buffered. flush and close also push that tail, so small writes reach the
 * sink only through them. A closed flag shared by every method makes writes, flush and emit throw
 * IllegalStateException after close, while a second close returns quietly.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import kotlin.jvm.internal.Intrinsics;

public final class RealBufferedByteSink implements BufferedByteSink {
    public final ByteSink sink;
    public final DataBuffer buffer;
    /**
     * Set only by close; after it is set, close returns at once and the other operations throw.
     */
    public boolean closed;

    public RealBufferedByteSink(ByteSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new DataBuffer();
    }

    @Override
    public final BufferedByteSink writeLong(long j) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeLong(j);
        return emitCompleteSegments();
    }

    @Override
    public final BufferedByteSink writeByteString(ByteString byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByteString(byteString);
        return emitCompleteSegments();
    }

    @Override
    public final void close() {
        // Holds the first failure, so the downstream sink is still closed even when writing the
        // tail fails; a later close error is dropped if one is already held.
        Throwable th = null;
        ByteSink sink = this.sink;
        if (this.closed) {
            return;
        }
        try {
            DataBuffer buffer = this.buffer;
            long j = buffer.size;
            if (j > 0) {
                sink.writeFromBuffer(buffer, j);
            }
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            sink.close();
        } catch (Throwable th3) {
            if (th == null) {
                th = th3;
            }
        }
        // Marked closed before any rethrow, so a failed close is not retried and later writes
        // still throw.
        this.closed = true;
        if (th != null) {
            // sneakyThrow is typed to return RuntimeException only so that this throw statement
            // compiles; it actually throws the original throwable, checked or not.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        DataBuffer buffer = this.buffer;
        long j = buffer.size;
        ByteSink sink = this.sink;
        if (j > 0) {
            sink.writeFromBuffer(buffer, j);
        }
        // Unlike emitCompleteSegments, this writes the whole buffered size, partial tail included,
        // before flushing downstream.
        sink.flush();
    }

    @Override
    public final BufferedByteSink writeByte(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByte(i);
        return emitCompleteSegments();
    }

    public final BufferedByteSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        DataBuffer buffer = this.buffer;
        // Counts only bytes in full segments; when that count is zero nothing is written, so small
        // writes stay buffered until flush or close.
        long new__2 = buffer.completeSegmentByteCount();
        if (new__2 > 0) {
            this.sink.writeFromBuffer(buffer, new__2);
        }
        return this;
    }

    @Override
    public final void writeFromBuffer(DataBuffer source, long j) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeFromBuffer(source, j);
        emitCompleteSegments();
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final BufferedByteSink writeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8(string);
        return emitCompleteSegments();
    }

    @Override
    public final DataBuffer getBuffer() {
        return this.buffer;
    }

    public final BufferedByteSink writeLongLe(long j) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeLongLe(j);
        return emitCompleteSegments();
    }

    public final BufferedByteSink writeInt(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    public final BufferedByteSink writeShort(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeShort(i);
        return emitCompleteSegments();
    }

    /**
     * Reads at most 8192 bytes per call straight into the buffer until the source returns -1. The
     * returned total counts every byte read, even bytes still buffered and not yet sent
     * downstream.
     */
    @Override
    public final long writeAllFrom(Source2 source) {
        Intrinsics.checkNotNullParameter(source, "source");
        long j = 0;
        while (true) {
            long f = source.read(this.buffer, 8192L);
            if (f == -1) {
                return j;
            }
            j += f;
            emitCompleteSegments();
        }
    }

    @Override
    public final int write(ByteBuffer source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // The count comes from the buffer's own write, which reads from the ByteBuffer's remaining
        // bytes.
        int write = this.buffer.write(source);
        emitCompleteSegments();
        return write;
    }

    @Override
    public final Timeout timeout() {
        // Timeouts are not tracked here; the downstream sink's timeout is returned as is.
        return this.sink.timeout();
    }

    @Override
    public final BufferedByteSink writeBytes(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeBytes(source);
        return emitCompleteSegments();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    /**
     * Takes the offset first but passes source, offset, i2 to the buffer in that order.
     */
    @Override
    public final BufferedByteSink writeBytesRange(int offset, byte[] source, int i2) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeBytesRange(source, offset, i2);
        return emitCompleteSegments();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

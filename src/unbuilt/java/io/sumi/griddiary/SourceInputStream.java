/*
 * Adapts a byte buffer to java.io.InputStream in two modes chosen by kind: 0 reads straight from
 * an in-memory Buffer, and any other kind reads from a ByteSource. In that second mode a closed
 * source makes every call except close and toString throw IOException, and an empty buffer is
 * refilled from the upstream source in chunks of up to 8192 bytes.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;

public final class SourceInputStream extends InputStream {
    public final BufferReader source;
    public final int kind;

    public SourceInputStream(BufferReader source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    private final void noop() {}

    @Override
    public final int available() throws IOException {
        switch (kind) {
            case 0:
                // Buffered size is a long, so it is clamped: 3,000,000,000 bytes reports
                // 2147483647.
                return (int)Math.min(((Buffer) source).size, 2147483647L);
            default:
                ByteSource src = (ByteSource) source;
                if (src.closed) {
                    throw new IOException("closed");
                }
                return (int) Math.min(src.buffer.size, 2147483647L);
        }
    }

    @Override
    public final void close() {
        switch (kind) {
            case 0:
                break;
            default:
                ((ByteSource) source).close();
                break;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0:
                Buffer buffer = (Buffer) source;
                // Masking with 0xff maps a byte such as -1 to 255, keeping every data value in
                // 0..255 and distinct from the -1 end marker.
                return buffer.size > 0L ? buffer.readByte() & 0xff : -1;
            default:
                ByteSource src = (ByteSource) source;
                if (src.closed) {
                    throw new IOException("closed");
                }
                Buffer buf = src.buffer;
                // Only an empty buffer triggers a refill, and -1 from the upstream read means end
                // of stream.
                if (buf.size == 0L && src.source.read(buf, 8192L) == -1L) {
                    return -1;
                }
                return buf.readByte() & 0xff;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                return source + ".inputStream()";
            default:
                return source + ".inputStream()";
        }
    }

    @Override
    public final int read(byte[] sink, int offset, int byteCount) throws IOException {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sink, "sink");
                return ((Buffer) source).read(sink, offset, byteCount);
            default:
                Intrinsics.checkNotNullParameter(sink, "data");
                ByteSource src = (ByteSource) source;
                if (src.closed) {
                    throw new IOException("closed");
                }
                // Offset and count are validated against the array before any refill is attempted.
                ColumnChildren.checkOffsetAndCount(sink.length, offset, byteCount);
                Buffer buf = src.buffer;
                if (buf.size == 0L && src.source.read(buf, 8192L) == -1L) {
                    return -1;
                }
                return buf.read(sink, offset, byteCount);
        }
    }
}

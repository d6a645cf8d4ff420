/*
 * Reads a body of known length from a codec's buffered source. Each read counts down
 * bytesRemaining and calls finish(true) once it reaches zero, which happens immediately in the
 * constructor when the length is zero. An early end of stream releases the connection and throws.
 * Closing with bytes left tries to discard them before deciding whether to release.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * A source that reads at most a fixed number of bytes from the codec's source.
 */
public final class FixedLengthSource extends BodySource {
    public final StreamCodec codec;
    public long bytesRemaining;

    public FixedLengthSource(StreamCodec codec, long length) {
        super(codec);
        this.codec = codec;
        bytesRemaining = length;

        if (bytesRemaining == 0) {
            finish(true);
        }
    }

    @Override public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount < 0) throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        if (closed) throw new IllegalStateException("closed");
        // Once the body is exhausted, this returns -1 without touching the codec's source.
        if (bytesRemaining == 0) return -1;

        // Requests at most bytesRemaining bytes. For example, with 10 bytes left and byteCount
        // 8192, it reads up to 10.
        long read = ((BufferedStreamSource) codec.source).read(sink, Math.min(bytesRemaining, byteCount));

        if (read == -1) {
            releaseConnection();
            final ProtocolException e = new ProtocolException("unexpected end of stream");
            throw e;
        }
        bytesRemaining -= read;
        if (bytesRemaining == 0) {
            finish(true);
        }

        return read;
    }

    @Override public void close() throws IOException {
        if (closed) return;

        if (bytesRemaining != 0) {
            // Skip the unread rest within 100 ms; a failure counts as not skipped.
            boolean discarded = false;
            try {
                discarded = Strings.discard(this, 100, TimeUnit.MILLISECONDS);
            } catch (IOException e) {
            }
            if (!discarded) {
                releaseConnection();
            }
        }

        closed = true;
    }
}

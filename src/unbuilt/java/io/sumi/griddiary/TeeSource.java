/*
 * Wraps an InputSource so that each chunk read into the caller's buffer is also copied into a
 * TeeBuffer, which then emits its complete segments. The closed flag lets the tee finish only
 * once. Reaching the end of input closes the TeeBuffer, while an IOException during a read, or
 * close, dispatches the close handler instead.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TeeSource implements Source {
    public final TeeBuffer buffer;
    public final EventDispatcher closeHandler;
    public boolean closed;
    public final InputSource source;

    public TeeSource(InputSource source, EventDispatcher eventDispatcher, TeeBuffer teeBuffer) {
        this.source = source;
        this.closeHandler = eventDispatcher;
        this.buffer = teeBuffer;
    }

    @Override
    public final void close() throws IOException {
        // The handler runs only if the tee was not already finished and Timeouts.discard returns
        // false; the wrapped source is closed in every case.
        if (!this.closed && !Timeouts.discard(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.closeHandler.dispatch();
        }
        this.source.close();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            long read;
            try {
                read = this.source.read(sink, byteCount);
            } catch (Exception e) {
                // the source may throw an undeclared IOException
                if (e instanceof IOException && !this.closed) {
                    this.closed = true;
                    this.closeHandler.dispatch();
                }
                throw e;
            }
            TeeBuffer teeBuffer = this.buffer;
            // At the end of input the TeeBuffer is closed once, and -1 is passed on to the caller.
            if (read == -1) {
                if (!this.closed) {
                    this.closed = true;
                    teeBuffer.close();
                }
                return -1L;
            }
            Buffer buffer = teeBuffer.data;
            long j = sink.size;
            // The new bytes sit at the tail of sink. For example, a sink holding 100 bytes after a
            // 30-byte read copies offsets 70 through 99.
            sink.copyTo(buffer, j - read, read);
            teeBuffer.emitCompleteSegments();
            return read;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, unwrapped, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // Timeouts come straight from the wrapped source.
        return this.source.timeout();
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

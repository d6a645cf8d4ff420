/*
 * Wraps a byte sink and enforces a declared body length: a write past expectedLength or a close
 * short of it raises ProtocolException, and an expectedLength of -1 turns both checks off. I/O
 * failures from write, flush or close are reported to the exchange through trackError, and a close
 * that succeeds also reports there with a null error.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.net.ProtocolException;
import kotlin.jvm.internal.Intrinsics;

public final class FixedLengthSink extends ForwardingSink {

    public final long expectedLength;
    public long bytesRead;
    public boolean closed;
    public boolean errorReported;

    public final Exchange2 exchange;

    public FixedLengthSink(Exchange2 exchange, ByteSink delegate, long expectedLength) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");

        this.exchange = exchange;
        this.expectedLength = expectedLength;
    }


    @Override
    public void write(Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");

        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Example: with expectedLength 10, bytesRead 8 and byteCount 5 the write fails with
        // "expected 10 bytes but received 13" before anything reaches the delegate.
        if (expectedLength != -1L && bytesRead + byteCount > expectedLength) {
            throw rethrowUnchecked(new ProtocolException("expected " + expectedLength + " bytes but received "
                    + (bytesRead + byteCount)));
        }

        try {
            super.write(source, byteCount);
            // The count grows only after the delegate accepts the bytes.
            this.bytesRead += byteCount;
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw rethrowUnchecked(trackError((IOException) e));
            }
            throw e;
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw rethrowUnchecked(trackError((IOException) e));
            }
            throw e;
        }
    }

    @Override
    public void close() {
        if (!closed) {
            // Set before the checks, so a second close does nothing even if the first one threw.
            closed = true;
            if (expectedLength != -1L && bytesRead != expectedLength) {
                throw rethrowUnchecked(new ProtocolException("unexpected end of stream"));
            }
            try {
                super.close();
                this.trackError(null);
            } catch (Exception e) {
                if (e instanceof IOException) {
                    throw rethrowUnchecked(this.trackError((IOException) e));
                }
                throw e;
            }
        }
    }

    public IOException trackError(IOException e) {
        // After the first call, errors come back unchanged and the exchange is not told again; on
        // the first call, the value exchange.complete returns is what the caller throws.
        if (errorReported) {
            return e;
        }
        errorReported = true;
        return exchange.complete(false, true, e);
    }

    // Lets checked I/O exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

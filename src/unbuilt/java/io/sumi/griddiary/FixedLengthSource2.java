/*
 * Wraps a buffered sink so that exactly a declared number of bytes can be written through it. The
 * fields bytesRemaining and closed are shared by write and close.
 */
package io.sumi.griddiary;

import java.net.ProtocolException;

public final class FixedLengthSource2 implements ByteSink {
    public final BufferedSource source;

    /**
     * Counts down with each write; close requires it to reach zero.
     */
    public long bytesRemaining;
    public boolean closed;
    public final ForwardingTimeout timeoutDelegate;

    public FixedLengthSource2(BufferedSource source, long bytesRemaining) {
        this.source = source;
        this.bytesRemaining = bytesRemaining;
        // Forwards to the underlying sink's timeout until close swaps in TimeoutState.NONE.
        this.timeoutDelegate = new ForwardingTimeout(((BufferedSinkImpl) source.target$kotlinx_io_core).sink.timeout());
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Closing early, with bytes still owed, raises a ProtocolException even though closed is
        // already set.
        if (this.bytesRemaining > 0) {
            throw sneakyThrow(new ProtocolException("unexpected end of stream"));
        }
        BufferedSource bufferedSource = source;
        ForwardingTimeout timeoutDelegate = this.timeoutDelegate;
        bufferedSource.getClass();
        // Detach the timeout and advance the codec state.
        TimeoutState state = timeoutDelegate.delegate;
        timeoutDelegate.delegate = TimeoutState.NONE;
        state.clearTimeout();
        state.clearDeadline();
        // Moves the owning codec to state 3 only after a complete body has been written.
        bufferedSource.state = 3;
    }

    @Override
    public void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedSinkImpl) this.source.target$kotlinx_io_core).flush();
    }

    @Override
    public void write(Buffer source, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        long m = source.size;
        byte[] emptyBytes = Strings.EMPTY_BYTE_ARRAY;
        // Rejects a negative byteCount or one larger than the buffer holds; for example, a size of
        // 8 with a byteCount of 9 throws.
        if ((0 | byteCount) < 0 || 0 > m || m - 0 < byteCount) {
            throw new ArrayIndexOutOfBoundsException();
        }
        long remaining = this.bytesRemaining;
        // Writes must fit the remaining budget: with 10 remaining, a write of 12 throws and
        // nothing is forwarded.
        if (byteCount <= remaining) {
            ((BufferedSinkImpl) this.source.target$kotlinx_io_core).writeFromBuffer(source, byteCount);
            this.bytesRemaining -= byteCount;
        } else {
            throw sneakyThrow(new ProtocolException("expected " + remaining + " bytes but received " + byteCount));
        }
    }

    @Override
    public TimeoutState timeout() {
        return this.timeoutDelegate;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Abstract source that reads through a codec's buffered source and ends the exchange by moving the
 * codec's numeric state. One constructor takes a StreamCodec and sets kind 0, the other takes a
 * PooledStreamCodec and sets kind 1. read and closeSource cast the codec to StreamCodec, while
 * finish and releaseConnection cast it to PooledStreamCodec, so each path must be used with a
 * source built from the matching codec. Both constructors wrap the underlying timeout, so ending
 * the exchange can detach it and clear its deadline and timeout.
 */
package io.sumi.griddiary;

import java.io.IOException;

public abstract class ForwardingSource implements ReadableSource {
    public boolean closed;
    /**
     * 0 when built from a StreamCodec, 1 when built from a PooledStreamCodec; timeout returns the
     * same wrapper either way.
     */
    public final int kind;
    public final Object codec;
    public final ForwardingTimeoutPolicy timeoutWrapper;

    public ForwardingSource(StreamCodec streamCodec) {
        this.kind = 0;
        this.codec = streamCodec;
        this.timeoutWrapper = new ForwardingTimeoutPolicy(((BufferedSourceAdapter) streamCodec.source).source.timeout());
    }

    /**
     * State 6 means already closed, so a second call does nothing. Only state 5 may move to 6; any
     * other state throws IllegalStateException.
     */
    public void closeSource() {
        StreamCodec streamCodec = (StreamCodec) this.codec;
        int i = streamCodec.state;
        if (i != 6) {
            if (i == 5) {
                // The wrapper's delegate is swapped to NONE first, then the old delegate's
                // deadline and timeout are cleared.
                ForwardingTimeoutPolicy wrapper = this.timeoutWrapper;
                TimeoutPolicy delegate = wrapper.delegate;
                wrapper.delegate = TimeoutPolicy.NONE;
                delegate.clearDeadline();
                delegate.clearTimeout();
                streamCodec.state = 6;
                return;
            }
            throw new IllegalStateException("state: " + streamCodec.state);
        }
    }

    @Override
    public long read(SegmentBuffer sink, long j) {
        try {
            StreamCodec streamCodec = (StreamCodec) this.codec;
            NullChecks.checkParameterNotNull(sink, "sink");
            try {
                // lets the IOException below be caught although read declares none
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedSourceAdapter) streamCodec.source).read(sink, j);
            } catch (IOException e) {
                ((ExchangeConnection) streamCodec.connection).noNewExchanges();
                // If the codec is in neither state 5 nor 6, closeSource throws
                // IllegalStateException here, and that replaces the IOException.
                closeSource();
                throw e;
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the IOException leave unwrapped through sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        switch (this.kind) {
            case 0:
                return this.timeoutWrapper;
            default:
                return this.timeoutWrapper;
        }
    }

    /**
     * Closes the pooled connection's socket through Closeables.closeQuietly and sets the codec
     * state to 6, leaving the timeout wrapper attached.
     */
    public void releaseConnection() {
        PooledStreamCodec pooledCodec = (PooledStreamCodec) this.codec;
        Closeables.closeQuietly(((PooledConnection) pooledCodec.connection).socket);
        pooledCodec.state = 6;
    }

    public ForwardingSource(PooledStreamCodec pooledCodec) {
        this.kind = 1;
        this.codec = pooledCodec;
        this.timeoutWrapper = new ForwardingTimeoutPolicy(((BufferedSourceAdapter) pooledCodec.source).source.timeout());
    }

    /**
     * Legal only in state 5: it detaches the timeout, resets the state to 0, and then picks the
     * connection's fate by reuseMode. With z true and mode 1, the mode drops to 0 and the
     * connection goes back to the pool through recycle. Mode 2 sets state 6 and closes the socket.
     * Otherwise nothing more happens; for example, z false with mode 1 leaves the connection
     * untouched at state 0.
     */
    public void finish(boolean z) {
        try {
            PooledStreamCodec pooledCodec = (PooledStreamCodec) this.codec;
            int i = pooledCodec.state;
            if (i == 5) {
                ForwardingTimeoutPolicy wrapper = this.timeoutWrapper;
                TimeoutPolicy delegate = wrapper.delegate;
                wrapper.delegate = TimeoutPolicy.NONE;
                delegate.clearDeadline();
                delegate.clearTimeout();
                pooledCodec.state = 0;
                PooledConnection connection = (PooledConnection) pooledCodec.connection;
                if (z && pooledCodec.reuseMode == 1) {
                    pooledCodec.reuseMode = 0;
                    InternalAccess.instance.recycle((ConnectionPool) pooledCodec.pool, connection);
                } else if (pooledCodec.reuseMode == 2) {
                    pooledCodec.state = 6;
                    // A failure from close propagates unchecked through sneakyRethrow after the
                    // state is already 6.
                    connection.socket.close();
                }
            } else {
                throw new IllegalStateException("state: " + pooledCodec.state);
            }
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one multiplexed HTTP/2 or SPDY/3 session over a socket. The constructor picks the codec and
 * the stream-ID parity from the builder, builds the frame writer and starts a reader thread. Open
 * streams live in a map guarded by this object's monitor; removeStream and close update it and
 * wake threads waiting in writeData, which spends the shared peerWindow in chunks. close sends a
 * goaway once, closes every stream, then the writer and the socket, and rethrows a recorded
 * IOException.
 */
package io.sumi.griddiary;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A socket connection to a remote peer. A connection hosts streams which can
 * send and receive data.
 */
public final class SpdyConnection implements Closeable {
    /**
     * Shared by all connections. With no core threads, no upper bound and a SynchronousQueue, each
     * submit hands the task straight to an idle thread or starts a new one; idle threads end after
     * 60 seconds.
     */
    public static final ThreadPoolExecutor pushExecutor;
    /** True if this connection has been shut down. */
    public boolean shutdown;
    /**
     * Sent as the last processed stream id in the goaway frame, and read under this object's lock.
     */
    public int lastGoodStreamId;
    /**
     * Maps Integer stream ids to CodecWrapper; every access here holds this object's monitor.
     */
    public final HashMap streams = new HashMap<>();
    /**
     * Set by setIdleAt: the current nanoTime when the last stream is removed, and Long.MAX_VALUE
     * after close clears a non-empty map.
     */
    public long idleStartTimeNs = System.nanoTime();
    public long unacknowledgedBytesRead = 0L;
    public final Settings okHttpSettings = new Settings(2);
    public final Settings peerSettings = new Settings(2);
    public boolean readerClosed = false;
    public final LinkedHashSet pendingPings = new LinkedHashSet<>();
    public final Protocol protocolType;
    public final FlagOption protocol;
    /** True if this peer initiated the connection. */
    public final boolean client;
    public final ObjectDispatch listener;
    public int nextStreamId;
    public final String hostname;
    public final CodecFactory streamFactory;
    public final ThreadPoolExecutor pushObserverExecutor;
    /**
     * Bytes this side may still send before it has to wait; writeData reduces it under the lock.
     */
    public long peerWindow;
    public final Socket socket;
    public final FrameWriter writer;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        byte[] emptyBytes = Strings.EMPTY_BYTE_ARRAY;
        NamedThreadFactory threadFactory = new NamedThreadFactory("OkHttp SpdyConnection", 1);
        pushExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    public SpdyConnection(FlagBuilder builder) throws IOException {
        protocolType = (Protocol) builder.protocolType;
        protocol = FlagOption.DEFAULT;
        client = builder.client;
        listener = ObjectDispatch.DEFAULT;
        // Clients use odd ids and servers even ones. An HTTP/2 client starts at 1 + 2 = 3, a
        // SPDY/3 client at 1, and a server at 2.
        nextStreamId = (builder.client ? 1 : 2);
        if (builder.client && protocolType == Protocol.HTTP_2) {
            nextStreamId += 2;
        }

        if (builder.client) {
            // Only clients store this entry in their own settings.
            okHttpSettings.set(7, 0, 16777216);
        }

        hostname = (String) builder.hostname;

        if (protocolType == Protocol.HTTP_2) {
            streamFactory = new Http2CodecFactory();
            TimeUnit unit = TimeUnit.SECONDS;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            String name = StringHelpers.concat("OkHttp ", hostname, " Push Observer");
            byte[] emptyBytes = Strings.EMPTY_BYTE_ARRAY;
            NamedThreadFactory threadFactory = new NamedThreadFactory(name, 1);
            // At most one thread with an unbounded queue, so push observer tasks run one at a time
            // in submission order. SPDY/3 has no such executor and leaves the field null.
            pushObserverExecutor = new ThreadPoolExecutor(0, 1, 60L, unit, queue, threadFactory);
            // Initial flow-control window and frame size of the peer
            peerSettings.set(7, 0, 65535);
            peerSettings.set(5, 0, 16384);
        } else {
            // Any protocol other than HTTP_2 or SPDY_3 aborts construction with an AssertionError.
            if (protocolType != Protocol.SPDY_3) {
                throw new AssertionError(protocolType);
            }
            streamFactory = new ByteFactory();
            pushObserverExecutor = null;
        }

        // Read after the HTTP/2 branch has stored its peer settings, so that branch starts from
        // the value it just set.
        this.peerWindow = peerSettings.getWindowSize();

        this.socket = (Socket) builder.socket;

        writer = streamFactory.createDecoder(AttrIds.buffer(AttrIds.sourceOf(socket)), client);

        // The reader thread starts last, once every final field has been assigned.
        ReaderRunnable reader = new ReaderRunnable(this);
        new Thread(reader).start();
    }

    /**
     * True only for non-zero even ids under HTTP/2: id 4 gives true, ids 3 and 0 give false, and
     * every SPDY/3 id gives false.
     */
    public static boolean pushedStream(SpdyConnection connection, int streamId) {
        return connection.protocolType == Protocol.HTTP_2 && streamId != 0 && (streamId & 1) == 0;
    }

    /**
     * Returns null for an unknown id. The idle time is stamped only when an existing stream is
     * removed and the map becomes empty. notifyAll always runs, so writers blocked in writeData
     * recheck their stream.
     */
    public final synchronized CodecWrapper removeStream(int streamId) {
        CodecWrapper stream = (CodecWrapper) streams.remove(Integer.valueOf(streamId));
        if (stream != null && streams.isEmpty()) {
            setIdleAt(true);
        }
        notifyAll();
        return stream;
    }

    public final synchronized void setIdleAt(boolean removed) {
        if (!removed) {
            idleStartTimeNs = Long.MAX_VALUE;
        } else {
            idleStartTimeNs = System.nanoTime();
        }
    }

    @Override
    public final void close() {
        close(1, 12);
    }

    // Writes the data in chunks, waiting whenever the peer's flow-control window is exhausted.
    public final void writeData(int streamId, boolean outFinished, DataBuffer buffer, long byteCount) {
        try {
            // A zero count still writes one empty frame, so a bare end-of-stream flag is sent.
            if (byteCount == 0L) {
                writer.data(outFinished, streamId, buffer, 0);
                return;
            }
            while (byteCount > 0L) {
                int toWrite;
                long written;
                synchronized (this) {
                    long window;
                    try {
                        // Waits while the window is zero or below, and fails with stream closed
                        // once the stream has left the map; an interruption becomes an
                        // InterruptedIOException.
                        while (true) {
                            window = this.peerWindow;
                            if (window > 0L) {
                                break;
                            }
                            if (!streams.containsKey(streamId)) {
                                throw new IOException("stream closed");
                            }
                            wait();
                        }
                    } catch (InterruptedException e) {
                        throw new InterruptedIOException();
                    }
                    // Each chunk is the smallest of the remaining bytes, the window and the
                    // writer's frame limit. For example, 40000 bytes with a 65535 window and a
                    // 16384 limit give chunks of 16384, 16384 and 7232, and only the last carries
                    // outFinished.
                    toWrite = Math.min((int) Math.min(byteCount, window), writer.maxDataLength());
                    long currentWindow = this.peerWindow;
                    written = toWrite;
                    this.peerWindow = currentWindow - written;
                }
                byteCount -= written;
                // The frame is written outside the lock, after the window has already been
                // reduced.
                writer.data(outFinished && byteCount == 0L, streamId, buffer, toWrite);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues the reset on the shared executor instead of writing on the caller's thread, passing
     * the hostname and id into the task's arguments.
     */
    public final void writeSynResetLater(int streamId, int errorCode) {
        ExecutorService executor = pushExecutor;
        Integer boxedId = streamId;
        Object[] args = {hostname, boxedId};
        executor.submit(new PingOrStreamTask(this, args, streamId, errorCode, 0));
    }

    public final void flush() {
        writer.flush();
    }

    public final synchronized CodecWrapper getStream(int id) {
        return (CodecWrapper) streams.get(id);
    }

    /**
     * Order is goaway, then the streams, then the writer, then the socket; every step runs even
     * after an earlier one fails.
     */
    public final void close(int connectionCode, int streamCode) {
        try {
            CodecWrapper[] codecStreams = null;
            IOException thrown;
            try {
                // sendGoAway may throw an undeclared IOException
                if (false) {
                    throw (IOException) null;
                }
                sendGoAway(connectionCode);
                thrown = null;
            } catch (IOException e) {
                thrown = e;
            }

            int index;
            synchronized (this) {
                // Streams are copied and the map is cleared under the lock, then closed outside
                // it. An empty map skips both steps and leaves the idle time unchanged.
                boolean empty = streams.isEmpty();
                index = 0;
                if (!empty) {
                    codecStreams = (CodecWrapper[]) streams.values().toArray(new CodecWrapper[streams.size()]);
                    streams.clear();
                    setIdleAt(false);
                }
            }

            if (codecStreams != null) {
                int length = codecStreams.length;
                for (; index < length; index++) {
                    CodecWrapper codecStream = codecStreams[index];
                    try {
                        // closing a stream may throw an undeclared IOException
                        if (false) {
                            throw (IOException) null;
                        }
                        codecStream.close(streamCode);
                    } catch (IOException e) {
                        if (thrown != null) {
                            thrown = e;
                        }
                    }
                }
            }

            try {
                writer.close();
            } catch (IOException e) {
                // A writer failure is kept only if nothing was recorded earlier, while a socket
                // failure replaces any earlier one.
                if (thrown == null) {
                    thrown = e;
                }
            }

            try {
                socket.close();
            } catch (IOException e) {
                thrown = e;
            }

            if (thrown != null) {
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Locks the writer first and this object second. Only the first call marks shutdown and writes
     * a goaway; later calls return without writing.
     */
    public final void sendGoAway(int errorCode) {
        synchronized (writer) {
            int lastGoodStreamId;
            synchronized (this) {
                if (shutdown) {
                    return;
                }
                shutdown = true;
                lastGoodStreamId = this.lastGoodStreamId;
            }
            writer.goAway(lastGoodStreamId, Strings.EMPTY_BYTE_ARRAY, errorCode);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

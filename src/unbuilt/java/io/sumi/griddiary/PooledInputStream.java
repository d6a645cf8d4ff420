/*
 * InputStream that passes each call to a replaceable SourceStream. IOExceptions from read and skip
 * are stored in pendingError instead of being thrown, so a failure looks like end of stream (-1)
 * or nothing skipped (0). recycle clears both fields and puts the object in a shared pool, so a
 * source must be set before the stream is used again.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class PooledInputStream extends InputStream {
    public SourceStream source;
    /**
     * Keeps the last read or skip failure until recycle clears it. Only this field tells a real
     * end of stream apart from an error.
     */
    public IOException pendingError;

    /**
     * Pool shared by all instances; recycle adds to it only while holding its monitor.
     */
    public static final ArrayDeque pool;

    static {
        // Reading the field makes sure the shared character table is initialized.
        char[] chars = CharTables.CHARS;
        pool = new ArrayDeque(0);
    }

    @Override
    public int read(byte[] b) {
        try {
            return source.read(b);
        } catch (IOException e) {
            pendingError = e;
            // Returning -1 makes readers stop as if the data had ended.
            return -1;
        }
    }

    @Override
    public long skip(long n) {
        try {
            return source.skip(n);
        } catch (IOException e) {
            pendingError = e;
            // Returning 0 reports that no bytes were skipped instead of raising the failure.
            return 0;
        }
    }

    @Override
    public int available() {
        return source.available();
    }

    /**
     * After this call every passing method would dereference a null source, so the stream must not
     * be used until a new source is set.
     */
    public void recycle() {
        pendingError = null;
        source = null;

        synchronized (pool) {
            pool.offer(this);
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int limit) {
        try {
            return source.read(bytes, offset, limit);
        } catch (IOException e) {
            pendingError = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return source.read();
        } catch (IOException e) {
            pendingError = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() {
        source.reset();
    }

    @Override
    public void mark(int readLimit) {
        source.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return source.markSupported();
    }

    @Override
    public void close() throws IOException {
        // Failures on close are thrown, unlike failures on read and skip.
        source.close();
    }

}

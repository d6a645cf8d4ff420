/*
 * A filter stream that, after mark(n), lets at most n more bytes be read or skipped until reset.
 * remaining holds that budget, and Integer.MIN_VALUE means no limit. clampCount caps each request
 * to the budget or returns -1 once the budget is spent. consume then subtracts what the wrapped
 * stream actually delivered.
 */
package io.sumi.griddiary;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(WrappedInputStream in) {
        super(in);
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        int i = this.remaining;
        if (i == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(i, super.available());
    }

    public final long clampCount(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        // For example, with 5 bytes left a request for 8 becomes 5 and a request for 3 stays 3.
        return (i == Integer.MIN_VALUE || j <= i) ? j : i;
    }

    public final void consume(long j) {
        int i = this.remaining;
        // -1 from the wrapped stream means end of stream, so nothing is subtracted.
        if (i != Integer.MIN_VALUE && j != -1) {
            this.remaining = (int) (i - j);
        }
    }

    @Override // java.io.InputStream
    public final synchronized void mark(int i) {
        super.mark(i);
        // The read budget equals the read limit passed to mark.
        this.remaining = i;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        if (clampCount(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consume(1L);
        return read;
    }

    @Override // java.io.InputStream
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remaining = Integer.MIN_VALUE;
    }

    @Override // java.io.InputStream
    public final long skip(long j) throws IOException {
        long clampCount = clampCount(j);
        if (clampCount == -1) {
            // Once the budget is spent, skip reports 0 bytes skipped, while the read methods
            // report -1, as if the stream had ended.
            return 0L;
        }
        long skip = super.skip(clampCount);
        consume(skip);
        return skip;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // A spent budget makes this return -1, so callers see end of stream even when the wrapped
        // stream still has data.
        int clampCount = (int) clampCount(length);
        if (clampCount == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampCount);
        consume(read);
        return read;
    }
}

/*
 * Passes reads through to a delegate source until it reports end of stream, then marks itself
 * exhausted and finishes. Closing before exhaustion releases the connection, and a second close
 * does nothing.
 */
package io.sumi.griddiary;

public final class SourceWrapper extends AbstractBodySource {

    public boolean exhausted;
    public final SourceOwner source;

    public SourceWrapper(SourceOwner sourceOwner) {
        super(sourceOwner);
        this.source = sourceOwner;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            releaseConnection();
        }
        closed = true;
    }

    @Override
    public final long read(ReadBuffer buffer, long j) {
        // Argument checks come first, so a negative count throws even on a closed wrapper.
        if (j < 0) {
            throw new IllegalArgumentException(HashUtil.concatLong(j, "byteCount < 0: "));
        }
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // Once exhausted, reads return -1 without calling the delegate.
        if (exhausted) {
            return -1L;
        }
        long f = ((ReadableSource) source.delegate).read(buffer, j);
        if (f != -1) {
            return f;
        }
        exhausted = true;
        // finish runs only on the first -1, because later reads stop at the exhausted check.
        finish(false);
        return -1L;
    }
}

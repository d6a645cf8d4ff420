/*
 * Reports a content length of zero and supplies a new Buffer as its source on each call.
 */
package io.sumi.griddiary;

public final class EmptyStreamSource extends StreamSourceBase {
    @Override
    public final long contentLength() {
        return 0L;
    }

    @Override
    public final BufferReader source() {
        return new Buffer();
    }
}

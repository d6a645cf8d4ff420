/*
 * Request body that serves a fixed media type and a slice of a byte array. It reports the stored
 * length as its content length and hands offset, array and length to the sink when it is written.
 */
package io.sumi.griddiary;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int length;
    public final byte[] content;
    public final int offset;

    /**
     * The third argument becomes the length and the fourth the offset, so callers must pass them
     * in that order. Neither is range-checked here.
     */
    public ByteArrayRequestBody(MediaType mediaType, byte[] bArr, int i, int i2) {
        this.mediaType = mediaType;
        this.length = i;
        this.content = bArr;
        this.offset = i2;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        sink.s(this.offset, this.content, this.length);
    }
}

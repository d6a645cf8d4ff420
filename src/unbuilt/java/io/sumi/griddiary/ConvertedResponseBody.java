/*
 * Response body that keeps only a content type and a length: both are returned unchanged, but
 * reading the bytes through source always throws, so callers may use the metadata and nothing
 * else.
 */
package io.sumi.griddiary;

public final class ConvertedResponseBody extends HttpResponseBody {
    public final long contentLength;
    public final ContentMediaType contentType;

    public ConvertedResponseBody(ContentMediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentMediaType contentType() {
        return this.contentType;
    }

    @Override
    public final ByteSource source() {
        // Any attempt to read the bytes fails here with IllegalStateException.
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}

/*
 * Presents a file, a byte string or another request body as an HTTP request body, selected by kind
 * 0, 1 or any other value. contentLength and writeTo cast content to the type that matches the
 * kind, so a mismatched pair fails with ClassCastException. contentType returns the stored media
 * type for every kind.
 */
package io.sumi.griddiary;

import java.io.File;

public final class WrappedRequestBody extends HttpRequestBody {

    public final int kind;
    public final HttpMediaType contentType;
    public final Object content;

    /**
     * This constructor fixes kind 2. Length and writing are delegated to the wrapped body, but the
     * media type given here is reported instead of the inner body's.
     */
    public WrappedRequestBody(HttpRequestBody body, HttpMediaType contentType) {
        this.kind = 2;
        this.content = body;
        this.contentType = contentType;
    }

    public WrappedRequestBody(HttpMediaType contentType, Object content, int kind) {
        this.kind = kind;
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public final long contentLength() {
        switch (this.kind) {
            // File.length returns 0 for a file that does not exist, so a missing file reports zero
            // length rather than failing.
            case 0: return ((File)this.content).length();
            case 1: return ((HttpByteString)this.content).size();
            default: return ((HttpRequestBody) this.content).contentLength();
        }
    }

    @Override
    public final HttpMediaType contentType() {
        switch (this.kind) {
            case 0: return this.contentType;
            case 1: return this.contentType;
            default: return this.contentType;
        }
    }

    @Override
    public final void writeTo(HttpSink sink) {
        switch (this.kind) {
            case 0:
                HttpSource source = AttrIds.source((File)this.content);
                Throwable cause = null;
                try {
                    // Any failure while writing is kept as cause and handed to closeFinally with
                    // the source, so the source is closed on both success and failure.
                    sink.writeAll(source);
                } catch (Throwable t) {
                    cause = t;
                    throw t;
                } finally {
                    AppDatabaseHolder.closeFinally(source, cause);
                }
                return;
            case 1:
                sink.write((HttpByteString)this.content);
                return;
            default:
                ((HttpRequestBody) this.content).writeTo(sink);
        }
    }
}

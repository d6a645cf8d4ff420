/*
 * Request body that takes its length and content type from a delegate and writes the delegate's
 * body through a CountingSink wrapped around the real sink.
 */
package io.sumi.griddiary;

public final class StreamingRequestBody extends RequestBodyBase {
    public final DelegateBody delegate;
    public final ProgressTracker progress;
    public final MediaInfo mediaType;

    public StreamingRequestBody(DelegateBody delegate, ProgressTracker progress, MediaInfo mediaType) {
        this.delegate = delegate;
        this.progress = progress;
        this.mediaType = mediaType;
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public ContentMediaType contentType() {
        return this.delegate.contentType;
    }

    @Override
    public void writeTo(DataSink sink) {
        // CountingSink receives this body as well as the sink, which gives it access to the
        // progress tracker.
        BufferedDataSink countingSink = CommonKt.buffer(new CountingSink(this, sink));
        this.delegate.writeBody(countingSink, false);
        // Flushing after writeBody pushes any buffered bytes on to sink before writeTo returns.
        countingSink.flush();
    }
}

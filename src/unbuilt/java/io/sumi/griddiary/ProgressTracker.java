/*
 * Forwarding sink that counts bytes written through it and posts a DispatchRunnable to the main
 * thread after each write.
 */
package io.sumi.griddiary;

public final class ProgressTracker extends ForwardingSink {
    public final StreamingRequestBody owner;
    public int totalDelta = 0;

    public ProgressTracker(StreamingRequestBody streamingRequestBody, Sink sink) {
        super(sink);
        this.owner = streamingRequestBody;
    }

    @Override
    public final void accumulate(Buffer buffer, long byteCount) {
        Stringifier mediaType = this.owner.mediaType;
        super.accumulate(buffer, byteCount);
        // The sum is computed as long and narrowed to int, so totals beyond Integer.MAX_VALUE wrap
        // around.
        this.totalDelta = (int) (((long) this.totalDelta) + byteCount);
        BoxLayout.postOnMain(new DispatchRunnable(this, 8));
    }
}

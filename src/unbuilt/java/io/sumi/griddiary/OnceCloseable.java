/*
 * Wraps a sink so that closing it takes effect at most once per dispatcher. After the underlying
 * close it builds the dispatcher's flag builder.
 */
package io.sumi.griddiary;

public final class OnceCloseable extends CloseableBase {
    public final CloseOwner this$0;
    public final EventDispatcher this$1;

    public OnceCloseable(CloseOwner closeOwner, EventDispatcher eventDispatcher, ByteSink byteSink) {
        super(byteSink);
        this.this$0 = closeOwner;
        this.this$1 = eventDispatcher;
    }

    @Override
    public final void close() {
        CloseOwner closeOwner = this.this$0;
        EventDispatcher eventDispatcher = this.this$1;
        // only the first call gets past this block
        synchronized (closeOwner) {
            // The closed flag lives on the dispatcher and is guarded by the owner's lock, so a
            // repeated or concurrent close returns early.
            if (eventDispatcher.closed) {
                return;
            }
            eventDispatcher.closed = true;
        }
        // The sink close and the build run outside the lock, and only after the flag has been set.
        super.close();
        ((FlagBuilder) this.this$1.builder).build();
    }
}

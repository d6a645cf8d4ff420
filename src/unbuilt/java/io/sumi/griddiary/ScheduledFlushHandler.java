/*
 * Passes flush requests to the holder's controller. maybeFlush requests one only while holder.ref
 * holds an object, and flush always flushes at once.
 */
package io.sumi.griddiary;

public final class ScheduledFlushHandler implements Marker9 {

    public final FlushHolder holder;

    public ScheduledFlushHandler(FlushHolder holder) {
        this.holder = holder;
    }

    public final void maybeFlush() {
        FlushHolder holder = this.holder;
        if (holder.ref.get() != null) {
            holder.controller.requestFlush();
        }
    }

    public final void flush() {
        holder.controller.flushNow();
    }
}

/*
 * Several jobs share one counter box; each job's result passes through accept, which bumps the
 * shared count and reports it against total.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Ref;

/** Counts one finished export job and tells the export's listener how many of total are done. */
public final class ProgressAction implements Consumer<Object> {
    public final ExportManager manager;
    public final Ref.IntRef counter;
    public final int total;
    public final int kind;

    public ProgressAction(ExportManager manager, Ref.IntRef counter, int total, int kind) {
        this.manager = manager;
        this.counter = counter;
        this.total = total;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // The count advances even with no listener, so a listener set later still sees the true
        // number; with total 3 the second result reports (2, 3).
        counter.element++;
        ErrorCallback listener = manager.getListener();
        if (listener != null) {
            listener.onSizeChanged(counter.element, total);
        }
    }
}

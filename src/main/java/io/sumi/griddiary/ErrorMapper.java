/*
 * A Consumer for an export job's error stream that forwards the throwable to the manager's current
 * listener.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands an export job's failure to the export's listener. */
public final class ErrorMapper implements Consumer<Throwable> {
    public final ExportManager manager;
    public final int kind;

    public ErrorMapper(ExportManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        ErrorCallback listener = manager.getListener();
        // With no listener set, the error is dropped.
        if (listener != null) {
            listener.onError(error);
        }
    }
}

/*
 * Runnable that holds its target only weakly and does nothing once the target has been collected.
 * Kind 0, set by the TaskHost constructor, calls execute on the host. Kind 1 clears
 * ViewState.pending, and any other kind clears ViewState.scheduled. Both switch branches in the
 * ViewState constructor store the same reference, so only kind differs between them.
 */
package io.sumi.griddiary;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakRunnable implements Runnable {
    public final int kind;
    public final WeakReference target;

    /**
     * This constructor always sets kind 0.
     */
    public WeakRunnable(TaskHost taskHost) {
        this.kind = 0;
        this.target = new WeakReference<>(taskHost);
    }

    public WeakRunnable(ViewState viewState, int i) {
        this.kind = i;
        switch (i) {
            case 2:
                this.target = new WeakReference<>(viewState);
                return;
            default:
                this.target = new WeakReference<>(viewState);
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Reference ref = this.target;
                if (ref.get() != null) {
                    ((TaskHost) ref.get()).execute();
                    return;
                }
                return;
            case 1:
                Reference ref2 = this.target;
                if (ref2.get() != null) {
                    ((ViewState) ref2.get()).pending = false;
                    return;
                }
                return;
            default:
                Reference ref3 = this.target;
                if (ref3.get() != null) {
                    ((ViewState) ref3.get()).scheduled = false;
                    return;
                }
                return;
        }
    }
}

/*
 * Runs one of two callbacks on a listener holder, chosen by which constructor built it: the
 * one-argument constructor leads to onSuccess and the two-argument constructor leads to onFailure.
 */
package io.sumi.griddiary;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ListenerHolder holder;

    public ActionRunnable(ListenerHolder holder) {
        this.kind = 0;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // Kind 0 comes only from the single-argument constructor; any other kind falls to
        // onFailure.
        switch (this.kind) {
            case 0:
                this.holder.listener.onSuccess();
                break;
            default:
                this.holder.listener.onFailure();
                break;
        }
    }

    public ActionRunnable(ListenerHolder holder, Throwable error) {
        // Only the kind is recorded here; the error argument is not stored, so run cannot see it.
        this.kind = 1;
        this.holder = holder;
    }
}

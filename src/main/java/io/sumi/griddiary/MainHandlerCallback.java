/*
 * Hands each reply to handler.post, so it runs later on the handler's looper thread in the order
 * posted, never inline on the caller's thread.
 */
package io.sumi.griddiary;

import android.os.Handler;

/** Runs a query's reply on the main thread through handler. */
public final class MainHandlerCallback {
    public final Object owner;
    public final Handler handler;
    public final int kind;

    public MainHandlerCallback(Object owner, Handler handler, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.kind = kind;
    }

    public void post(Runnable reply) {
        handler.post(reply);
    }
}

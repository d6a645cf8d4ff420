/*
 * Pairs an Android Handler with a listener and a mutable pending flag, and holds state only.
 */
package io.sumi.griddiary;

import android.os.Handler;

public final class HandlerWrapper2 {
    public final Handler handler;

    public final HandlerListener listener;

    public boolean pending;

    public HandlerWrapper2(Handler handler, HandlerListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}

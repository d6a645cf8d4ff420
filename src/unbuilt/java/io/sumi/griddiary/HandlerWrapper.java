/*
 * Wraps an Android Handler, forwarding sends, posts and removals to it. PooledMessage holders are
 * handed out from a static pool shared by every instance.
 */
package io.sumi.griddiary;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerWrapper {
    public final Handler handler;
    /**
     * Shared by all wrappers and guarded by synchronizing on the list itself; 50 is only the
     * initial capacity.
     */
    public static final ArrayList<PooledMessage> messagePool = new ArrayList<>(50);

    /**
     * Takes the most recently added holder from the end of the list, or allocates a new one when
     * the pool is empty.
     */
    public static PooledMessage obtain() {
        PooledMessage message;
        synchronized (messagePool) {
            if (messagePool.isEmpty()) {
                message = new PooledMessage();
            } else {
                int size = messagePool.size() - 1;
                message = (PooledMessage) messagePool.remove(size);
            }
        }

        return message;
    }

    public final boolean sendEmptyMessage(int message) {
        return this.handler.sendEmptyMessage(message);
    }

    /**
     * The holder wraps an Android Message created by the handler with the given what code and
     * object.
     */
    public final PooledMessage obtainMessage(int message, Object obj) {
        PooledMessage gvMessage = obtain();
        gvMessage.message = this.handler.obtainMessage(message, obj);
        return gvMessage;
    }

    public final boolean post(Runnable r) {
        return this.handler.post(r);
    }

    public final void removeMessages(int message) {
        // A message code of 0 is rejected before any removal.
        Assertions.checkArgument(message != 0);
        this.handler.removeMessages(message);
    }

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }
}

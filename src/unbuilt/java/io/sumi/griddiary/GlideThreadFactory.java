/*
 * Thread factory that names threads by a pool name and a running counter.
 */
package io.sumi.griddiary;

import java.util.concurrent.ThreadFactory;

public final class GlideThreadFactory implements ThreadFactory {
    public int threadId;
    public final boolean daemon;
    public final String name;

    public GlideThreadFactory(String str, boolean z) {
        this.name = str;
        this.daemon = z;
    }

    /**
     * Synchronized so no two threads get the same number; name "disk" yields glide-disk-thread-0,
     * then glide-disk-thread-1.
     */
    public synchronized Thread newThread(Runnable runnable) {
        GlideThread glideThread;
        glideThread = new GlideThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadId);
        this.threadId = this.threadId + 1;
        return glideThread;
    }
}
